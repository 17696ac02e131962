/*
 * Loads the current season for a club or a country team and then that team's basic info,
 * publishing each into its own LiveDataWrap. Both public loaders parse the raw season response by
 * hand, and only a parsed, non-null season starts the private loadClubBaseInfo, so
 * clubBasicsInfoBean is filled only after a season has been found. Every request object is handed
 * to onScopeStart from BaseViewModel.
 */
package com.yb.ballworld.information.ui.profile.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.CallbackErrorReporter4;
import com.belnevio.sports.ClubBasicsInfo;
import com.belnevio.sports.ClubTeamSeason;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import org.json.JSONObject;

public class ProfileClubVM extends BaseViewModel {

    private CallbackErrorReporter4 http = new CallbackErrorReporter4();

    /**
     * Receives the parsed season on success, an empty ClubTeamSeason when the response holds no
     * usable season, and an error when the request or the JSON parsing fails; both public loaders
     * write here.
     */
    public LiveDataWrap<ClubTeamSeason> clubTeamSeasonId = new LiveDataWrap<>();

    public LiveDataWrap<ClubBasicsInfo> clubBasicsInfoBean = new LiveDataWrap<>();


    public ProfileClubVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Called only from the season loaders with the season id they just parsed; the country loader
     * passes the country id in the club id slot.
     */
    private void loadClubBaseInfo(String clubId, String seasonId) {
        onScopeStart(http.loadClubBasicsInfo(clubId, seasonId, new OwnedCallback<ClubBasicsInfo>(this) {
            @Override
            public void onSuccess(ClubBasicsInfo clubBasicsInfo) {
                clubBasicsInfoBean.setData(clubBasicsInfo);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                clubBasicsInfoBean.setError(errCode,errMsg);
            }
        }));
    }

    public void loadClubTeamSeasonId(String clubId) {
        onScopeStart(http.loadClubTeamSeasonId(clubId, new OwnedCallback<String>(this) {
            @Override
            public void onFailed(int errCode, String errMsg) {
                clubTeamSeasonId.setError(errCode, errMsg);
            }

            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // optInt yields 0 when code is missing or not numeric, so such responses take
                    // the empty-season branch rather than the error path.
                    if (200 == jsonObject.optInt("code")) {
                        try {
                            String str = jsonObject.optString("data");
                            Gson gson = new Gson();
                            // optString gives an empty string for a missing data field, which Gson
                            // turns into null, sending the flow to the else branch.
                            ClubTeamSeason result = gson.fromJson(str, ClubTeamSeason.class);
                            if (null != result) {
                                // The base info request is started before the season is published,
                                // so observers of clubTeamSeasonId see the season while its
                                // details are still loading.
                                loadClubBaseInfo(clubId, result.getSeasonId());
                                clubTeamSeasonId.setData(result);
                                return;
                            } else {
                                clubTeamSeasonId.setData(new ClubTeamSeason());
                                return;
                            }
                        } catch (JsonSyntaxException e) {
                            // Malformed season data still yields an empty season, so observers get
                            // a value rather than an error.
                            clubTeamSeasonId.setData(new ClubTeamSeason());
                            return;
                        }
                    } else {
                        clubTeamSeasonId.setData(new ClubTeamSeason());
                        return;
                    }
                } catch (Exception e) {
                    // Reached when data is not a JSON object; the error is sent with code -1 and
                    // an empty message through the same onFailed path as request failures.
                    onFailed(-1, "");
                    e.printStackTrace();
                    return;
                }
            }
        }));
    }

    public void loadCountryTeamSeasonId(String countryId) {
        // Same flow as loadClubTeamSeasonId against the country endpoint, writing into the same
        // clubTeamSeasonId and clubBasicsInfoBean.
        onScopeStart(http.loadCountryTeamSeasonId(countryId, new OwnedCallback<String>(this) {
            @Override
            public void onFailed(int errCode, String errMsg) {
                clubTeamSeasonId.setError(errCode, errMsg);
            }

            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (200 == jsonObject.optInt("code")) {
                        try {
                            String str = jsonObject.optString("data");
                            Gson gson = new Gson();
                            ClubTeamSeason result = gson.fromJson(str, ClubTeamSeason.class);
                            if (null != result) {
                                loadClubBaseInfo(countryId, result.getSeasonId());
                                clubTeamSeasonId.setData(result);
                                return;
                            } else {
                                clubTeamSeasonId.setData(new ClubTeamSeason());
                                return;
                            }
                        } catch (JsonSyntaxException e) {
                            clubTeamSeasonId.setData(new ClubTeamSeason());
                            return;
                        }
                    } else {
                        clubTeamSeasonId.setData(new ClubTeamSeason());
                        return;
                    }
                } catch (Exception e) {
                    onFailed(-1, "");
                    e.printStackTrace();
                    return;
                }
            }
        }));
    }

}
