/*
 * Pages through a user's collected posts, like the other personal presenters, and offers static
 * helpers that format a creation timestamp for display. getCreateDate keeps the leading yyyy-MM-dd
 * part. If that date is the device's current date it appends a "today" string. Otherwise it
 * appends " / " and a weekday name chosen by dayForWeek.
 */
package com.yb.ballworld.information.ui.personal.vm.community;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnevio.sports.PersonalHttpApi;
import com.belnevio.sports.AppContext;
import com.belnevio.sports.ParseUtils;
import com.yb.ballworld.common.presenter.LoadMoreVM;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.information.data.ZoneParams;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PostPersonalCollectionPresenter extends LoadMoreVM<CommunityPost> {

    private PersonalHttpApi httpApi = new PersonalHttpApi();
    private ZoneParams params;

    public PostPersonalCollectionPresenter(@NonNull Application application) {
        super(application);
    }

    /**
     * Gives 0 when no ZoneParams is set.
     */
    private int getUserId() {
        if (params == null)
            return 0;
        return ParseUtils.parseInt(params.getUserId());
    }

    @Override
    protected void load() {
        onScopeStart(httpApi.getCollections(getUserId(), getParams(), getScopeCallback()));
    }

    public void setZoneParams(ZoneParams zoneParams) {
        params = zoneParams;
    }

    /**
     * SimpleDateFormat.parse(String) reads the leading yyyy-MM-dd and ignores any trailing text.
     * It throws ParseException when the string does not start with a date.
     */
    public static int  dayForWeek(String pTime) throws Exception {
        SimpleDateFormat e=new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.setTime(e.parse(pTime));
        // Converts Calendar's Sunday=1 to Saturday=7 numbering into Monday=1 to Sunday=7. A Monday
        // (DAY_OF_WEEK 2) gives 1, and a Sunday gives 7.
        if(c.get(Calendar.DAY_OF_WEEK)==Calendar.SUNDAY)return 7;
        return c.get(Calendar.DAY_OF_WEEK)-1;
    }

    public static String getCreateDate(String createData) {
        String createDate = "";
        try {
            if (TextUtils.isEmpty(createData))
                return "";
            // A string of at most ten characters, such as a bare date, is returned unchanged with
            // no weekday added.
            if (createData.length() <= "yyyy-MM-dd".length())
                return createData;
            String end = createData.substring(0, "yyyy-MM-dd".length()).trim();
            // A date equal to today gets only the "today" suffix and no weekday.
            if (isNow(end)) {
                return end + AppContext.getString(R.string.info_today);
            }
            String week = "";
            // If the weekday lookup throws, week stays empty and the result ends with " / ".
            try {
                switch (dayForWeek(createData)) {
                    case 1:
                        week = AppContext.getString(R.string.info_monday);
                        break;
                    case 2:
                        week = AppContext.getString(R.string.info_tuesday);
                        break;
                    case 3:
                        week = AppContext.getString(R.string.info_wednesday);
                        break;
                    case 4:
                        week = AppContext.getString(R.string.info_thursday);
                        break;
                    case 5:
                        week = AppContext.getString(R.string.info_friday);
                        break;
                    case 6:
                        week = AppContext.getString(R.string.info_saturday);
                        break;
                    case 7:
                        week = AppContext.getString(R.string.info_sunday);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return end + " / " + week;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the outer try throws; it returns the empty string.
        return createDate;
    }

    /**
     * Formats the device's current date with the same pattern and compares exact strings, so any
     * other spacing or padding never counts as today.
     */
    private static boolean isNow(String createDate) {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return createDate.equals(simpleDateFormat.format(date));
    }
}
