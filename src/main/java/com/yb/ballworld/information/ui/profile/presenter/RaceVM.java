/*
 * Fetches a season's agenda for a club and flattens it into one list for a sectioned view: each
 * match becomes a type 2 row, and a type 1 header row is inserted whenever the year or month
 * differs from the previous match.
 */
package com.yb.ballworld.information.ui.profile.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.CallbackErrorReporter4;
import com.belnevio.sports.SeasonAgendaItem;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RaceVM extends BaseViewModel {

    private CallbackErrorReporter4 http = new CallbackErrorReporter4();

    public LiveDataWrap<List<SeasonAgendaItem>> seasonAgenda = new LiveDataWrap<>();


    public RaceVM(@NonNull Application application) {
        super(application);
    }

    public void loadRaceData(String clubId, String seasonId) {
        onScopeStart(http.loadSeasonAgenda(clubId, seasonId, new OwnedCallback<List<SeasonAgendaItem>>(this) {
            @Override
            public void onFailed(int errCode, String errMsg) {
                seasonAgenda.setError(errCode, errMsg);
            }

            @Override
            public void onSuccess(List<SeasonAgendaItem> result) {
                // A null or empty result publishes nothing, so observers keep their previous value
                // and receive no error.
                if (null != result && result.size() > 0) {
                    // Zero never equals a real Calendar year, so the first match always gets a
                    // header.
                    int lastYear = 0;
                    int lastMonth = 0;
                    // Year and month come from the device's default time zone, so a match near
                    // midnight on a month boundary can land in either month.
                    Calendar calendar = Calendar.getInstance();

                    List<SeasonAgendaItem> data = new ArrayList<>();
                    for (int i = 0; i < result.size(); i++) {
                        SeasonAgendaItem seasonAgendaItem = result.get(i);
                        // Input items are tagged in place, not copied.
                        seasonAgendaItem.setItemType(2);
                        long time = result.get(i).getTime();
                        calendar.setTimeInMillis(time);
                        int year = calendar.get(Calendar.YEAR);
                        int month = calendar.get(Calendar.MONTH);
                        // Only the previous item is compared, so the list must already be in time
                        // order: months M, M, M+1, M produce header, match, match, header, match,
                        // header, match.
                        if (year != lastYear || month != lastMonth) {
                            SeasonAgendaItem date = new SeasonAgendaItem();
                            date.setItemType(1);//时间
                            date.setTime(time);
                            data.add(date);
                        }
                        data.add(seasonAgendaItem);
                        lastYear = year;
                        lastMonth = month;
                    }

                    seasonAgenda.setData(data);
                }
            }
        }));
    }

}
