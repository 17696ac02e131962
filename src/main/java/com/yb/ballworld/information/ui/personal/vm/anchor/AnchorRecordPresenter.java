/*
 * Pages through an anchor's record groups. The LoadMoreVM base calls load, which sends the base's
 * getParams() and the anchor id from the AnchorZoneParams, and reports through getScopeCallback().
 * setParams must be called before the first load, because load dereferences params. Passing null
 * stores an empty AnchorZoneParams.
 */
package com.yb.ballworld.information.ui.personal.vm.anchor;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.PersonalHttpApi;
import com.yb.ballworld.anchor.AnchorRecordGroup;
import com.yb.ballworld.common.presenter.LoadMoreVM;
import com.yb.ballworld.information.data.AnchorZoneParams;

public class AnchorRecordPresenter extends LoadMoreVM<AnchorRecordGroup> {

    private PersonalHttpApi httpApi = new PersonalHttpApi();
    private AnchorZoneParams params;

    public AnchorRecordPresenter(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void load() {
        onScopeStart(httpApi.getAnchorRecords(getParams(), params.getAnchorId(), getScopeCallback()));
    }

    public void setParams(AnchorZoneParams params) {
        this.params = params == null ? new AnchorZoneParams() : params;
    }
}
