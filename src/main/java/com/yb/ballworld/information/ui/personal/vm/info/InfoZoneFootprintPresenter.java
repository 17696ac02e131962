/*
 * Loads the user's footprint list page by page and labels each InfoNews with the day it was
 * recorded. load sends LoadMoreVM's paging parameters to PersonalHttpApi.getFootprintList through
 * onScopeStart. setDataClassification reads each footprint date and builds a label with
 * getCreateDate, which uses isNow and dayForWeek and takes the today and weekday texts from string
 * resources. footprintDelete sends the chosen ids with the caller's callback.
 */
package com.yb.ballworld.information.ui.personal.vm.info;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnevio.sports.PersonalHttpApi;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.common.callback.UiCallback;
import com.yb.ballworld.common.presenter.LoadMoreVM;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.InfoNews;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 类描述 :足迹数据处理
 */
public class InfoZoneFootprintPresenter extends LoadMoreVM<InfoNews> {
    private PersonalHttpApi httpApi = new PersonalHttpApi();
    public InfoZoneFootprintPresenter(@NonNull Application application) {
        super(application);
    }

    /**
     * 判断日期是星期几
     */
    private int dayForWeek(String date) throws Exception{
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        // The pattern reads only yyyy-MM-dd, and trailing time text is ignored by parse.
        c.setTime(format.parse(date));
        int dayForWeek = 0;
        // Sunday comes back from Calendar as 1 and is remapped to 7. Monday through Saturday (2 to
        // 7) shift down to 1 through 6.
        if(c.get(Calendar.DAY_OF_WEEK) == 1){
            dayForWeek = 7;
        }else{
            dayForWeek = c.get(Calendar.DAY_OF_WEEK) - 1;
        }
        return dayForWeek;
    }

    /**
     * 获取日期
     */
    private String getCreateDate(String createDate) {
        // Null or empty dates give an empty label. Strings of ten characters or fewer are returned
        // unchanged.
        if (TextUtils.isEmpty(createDate)) return "";
        if (createDate.length() <= 10) return createDate;
        String day = createDate.substring(0, 10).trim();
        String week;
        if (isNow(day)) {
            // The today resource follows the day directly, with no " / " inserted here.
            week = day + ResUtils.getString(R.string.info_today);
        } else {
            week = "";
            try {
                int w = dayForWeek(createDate);
                switch (w){
                    case 1:
                        week = ResUtils.getString(R.string.info_monday);
                        break;
                    case 2:
                        week = ResUtils.getString(R.string.info_tuesday);
                        break;
                    case 3:
                        week = ResUtils.getString(R.string.info_wednesday);
                        break;
                    case 4:
                        week = ResUtils.getString(R.string.info_thursday);
                        break;
                    case 5:
                        week = ResUtils.getString(R.string.info_friday);
                        break;
                    case 6:
                        week = ResUtils.getString(R.string.info_saturday);
                        break;
                    case 7:
                        week = ResUtils.getString(R.string.info_sunday);
                        break;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            week = day + " / " + week;
        }
        return week;
    }

    /**
     * 判断是否为现在
     * @param now    日期
     */
    private boolean isNow(String now) {
        Date d = new Date();
        // Today's date uses the device's default time zone.
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        String str = s.format(d);
        return now.equals(str);
    }

    //设置数据
    public List<InfoNews> setDataClassification(List<InfoNews> List) {
        List<InfoNews> NewList = new ArrayList<>();
        List<String> showList = new ArrayList<>();
        String DateStr;
        for(InfoNews item : List){
            // The label comes from the footprint date, not the creation date.
            DateStr = getCreateDate(item.getFootprintDate());
            if (!showList.contains(DateStr)&&!TextUtils.isEmpty(DateStr)) {
                showList.add(DateStr);
            }
            item.setShowDate(DateStr);
            NewList.add(item);
        }
        return NewList;
    }

    //删除足迹
    public void footprintDelete(String ids, UiCallback callback) {
        // The delete result goes to the caller's callback, not the list callback.
        onScopeStart(httpApi.deleteFootprint(ids,callback));
    }

    @Override
    protected void load() {
        onScopeStart(httpApi.getFootprintList(getParams(), getScopeCallback()));
    }

}
