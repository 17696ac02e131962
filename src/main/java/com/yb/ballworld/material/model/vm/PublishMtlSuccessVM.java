/*
 * Holds state for the publish-success screen: it reads the material id from the launching intent
 * and stores one boolean flag that the screen sets and reads.
 */
package com.yb.ballworld.material.model.vm;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.yb.ballworld.common.base.BaseViewModel;

public class PublishMtlSuccessVM extends BaseViewModel {

    private boolean ifNotSendFinish;

    public PublishMtlSuccessVM(@NonNull Application application) {
        super(application);
    }

    public String getMtlId(Intent intent){
        if(intent!=null){
            // Returns null, not "", when the intent lacks the "MTL_ID" extra.
            return intent.getStringExtra("MTL_ID");
        }
        return "";
    }

    public boolean isIfNotSendFinish() {
        return ifNotSendFinish;
    }

    public void setIfNotSendFinish(boolean ifNotSendFinish) {
        this.ifNotSendFinish = ifNotSendFinish;
    }
}
