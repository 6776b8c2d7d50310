package com.obrazo.sdk.database.dao;

import androidx.room.x;

/**
 * Holds the delete statement for videoloadscore rows, chosen by queryType.
 */
public final class VideoLoadScoreDeleteQuery extends androidx.appcompat.view.menu.d {
    // 0 deletes every row, any other value deletes rows older than a timestamp
    public final int queryType;

    public VideoLoadScoreDeleteQuery(x db, int queryType) {
        super(db);
        this.queryType = queryType;
    }

    @Override
    public final String m() {
        switch (queryType) {
            case 0:
                return "DELETE FROM videoloadscore";
            default:
                // Strictly older rows are removed, and a row exactly at the cutoff stays.
                return "DELETE from videoloadscore WHERE timestamp < ?";
        }
    }
}
