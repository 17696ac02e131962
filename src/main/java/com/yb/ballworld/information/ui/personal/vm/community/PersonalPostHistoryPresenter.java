/*
 * Pages through a user's post history. The LoadMoreVM base calls load, which sends the numeric
 * user id and the base's getParams(), and reports through getScopeCallback(). The user id comes
 * from the ZoneParams given to setZoneParams.
 */
package com.yb.ballworld.information.ui.personal.vm.community;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.PersonalHttpApi;
import com.belnevio.sports.ParseUtils;
import com.yb.ballworld.common.presenter.LoadMoreVM;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.information.data.ZoneParams;

public class PersonalPostHistoryPresenter extends LoadMoreVM<CommunityPost> {

    private PersonalHttpApi httpApi = new PersonalHttpApi();
    private ZoneParams params;

    public PersonalPostHistoryPresenter(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns 0 until ZoneParams is set; otherwise the string user id is converted with
     * ParseUtils.parseInt.
     */
    private int getUserId() {
        if (params == null)
            return 0;
        return ParseUtils.parseInt(params.getUserId());
    }

    @Override
    protected void load() {
        onScopeStart(httpApi.getPersonalPostHistory(getUserId(), getParams(), getScopeCallback()));
    }

    public void setZoneParams(ZoneParams zoneParams) {
        params = zoneParams;
    }


}
