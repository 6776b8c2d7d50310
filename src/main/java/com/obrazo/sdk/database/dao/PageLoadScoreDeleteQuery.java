/*
 * Provides the SQL for deleting from the pageloadscore table. A queryType of 0 clears every row,
 * and any other value deletes the rows whose timestamp is below one bound parameter.
 */
package com.obrazo.sdk.database.dao;

import com.obrazo.sdk.database.SDKRoomDatabase;

public final class PageLoadScoreDeleteQuery extends androidx.appcompat.view.menu.d {
    // 0 deletes every row, any other value deletes rows older than a timestamp
    public final int queryType;

    public PageLoadScoreDeleteQuery(SDKRoomDatabase db, int queryType) {
        super(db);
        this.queryType = queryType;
    }

    @Override
    public final String m() {
        switch (queryType) {
            case 0:
                return "DELETE FROM pageloadscore";
            default:
                return "DELETE from pageloadscore WHERE timestamp < ?";
        }
    }
}
