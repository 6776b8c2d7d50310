/*
 * Provides the SQL for deleting rows from the gameinfometric table, chosen by queryType. Value 0
 * clears the table, and any other value deletes the rows that match game name, server URL and load
 * flag through three bound parameters.
 */
package com.obrazo.sdk.database.dao;

import com.obrazo.sdk.database.SDKRoomDatabase;

public final class GameInfoDeleteQuery extends androidx.appcompat.view.menu.d {
    // 0 deletes every row, any other value deletes the matching rows
    public final int queryType;

    public GameInfoDeleteQuery(SDKRoomDatabase db, int queryType) {
        super(db);
        this.queryType = queryType;
    }

    @Override
    public final String m() {
        switch (queryType) {
            case 0:
                return "DELETE FROM gameinfometric";
            default:
                return "DELETE FROM gameinfometric WHERE gameName = ? AND serverUrl = ? AND isUnderAdditionalLoad = ?";
        }
    }
}
