/*
 * IntentService whose onHandleIntent does nothing with any intent; the name given to its
 * constructor becomes the name of the service's worker thread.
 */
package com.yq008.partyschool.base.server;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

public class SaveProgressService extends IntentService {

    public SaveProgressService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
    }
}
