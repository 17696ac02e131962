/*
 * Pages through the posts a user has published. The LoadMoreVM base calls load, which sends the
 * numeric user id and the base's getParams(), and reports through getScopeCallback(). params
 * starts as an empty ZoneParams, but setZoneParams may store null, and getUserId then yields 0.
 */
package com.yb.ballworld.information.ui.personal.vm.community;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.PersonalHttpApi;
import com.belnevio.sports.ParseUtils;
import com.yb.ballworld.common.presenter.LoadMoreVM;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.information.data.ZoneParams;

/*
* 个人中心-发布
* */
public class PersonalPostReleasePresenter extends LoadMoreVM<CommunityPost> {

    private PersonalHttpApi httpApi = new PersonalHttpApi();
    private ZoneParams params = new ZoneParams();

    public PersonalPostReleasePresenter(@NonNull Application application) {
        super(application);
    }

    /**
     * Gives 0 when params is null; otherwise the string user id is converted with
     * ParseUtils.parseInt.
     */
    private int getUserId() {
        if (params == null)
            return 0;
        return ParseUtils.parseInt(params.getUserId());
    }

    @Override
    protected void load() {
        onScopeStart(httpApi.getPersonalPostReleases(getUserId(), getParams(), getScopeCallback()));
    }

    public void setZoneParams(ZoneParams zoneParams) {
        params = zoneParams;
    }


}
