/*
 * Concrete view model that adds nothing to IBBBasicAnaVM beyond passing the Application to its
 * constructor.
 */
package com.yb.ballworld.score.ui.detail.vm;

import android.app.Application;

import androidx.annotation.NonNull;

public class BBBasicAnaVM extends IBBBasicAnaVM {

    public BBBasicAnaVM(@NonNull Application application) {
        super(application);
    }

}
