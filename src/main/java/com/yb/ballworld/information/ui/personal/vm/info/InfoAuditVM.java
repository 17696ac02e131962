/*
 * Loads a user's audit list and labels each record by day. load sends the stored user id and
 * LoadMoreVM's paging parameters to PersonalHttpApi. setDataClassification then gives each
 * InfoNews a display date built by getCreateDate, which relies on isNow and dayForWeek. setUserid
 * has to run before load, or the request carries no id.
 */
package com.yb.ballworld.information.ui.personal.vm.info;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnevio.sports.PersonalHttpApi;
import com.yb.ballworld.common.presenter.LoadMoreVM;
import com.yb.ballworld.information.data.InfoNews;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 类描述 :资讯审核数据处理
 */
public class InfoAuditVM extends LoadMoreVM<InfoNews> {

    private PersonalHttpApi httpApi = new PersonalHttpApi();
    private String userid;//用户ID
    private int pageNum = 1;
    public InfoAuditVM(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取日期
     */
    private String getCreateDate(String CreateDate) {
        // Empty or null input gives an empty label. Strings of ten characters or fewer are
        // returned unchanged, as if they held only a day.
        if (TextUtils.isEmpty(CreateDate)) return "";
        if (CreateDate.length() <= 10) return CreateDate;
        // The first ten characters are taken as the yyyy-MM-dd day and compared as text with
        // today's date.
        String day = CreateDate.substring(0, 10).trim();
        String week;
        if (isNow(day)) {
            week = day + " / 今天";
        } else {
            week = "";
            // If parsing fails, the weekday stays empty and the label ends with " / " and nothing
            // after it.
            try {
                int w = dayForWeek(CreateDate);
                switch (w){
                    case 1:
                        week = "星期一";
                        break;
                    case 2:
                        week = "星期二";
                        break;
                    case 3:
                        week = "星期三";
                        break;
                    case 4:
                        week = "星期四";
                        break;
                    case 5:
                        week = "星期五";
                        break;
                    case 6:
                        week = "星期六";
                        break;
                    case 7:
                        week = "星期日";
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
        // Today's date is formatted in the device's default time zone.
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        String str = s.format(d);
        return now.equals(str);
    }

    /**
     * 判断日期是星期几
     */
    public int dayForWeek(String date) throws Exception{
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.setTime(format.parse(date));
        int dayForWeek = 0;
        // Calendar numbers Sunday as 1 through Saturday as 7. This remaps a Sunday (1) to 7 and a
        // Monday (2) to 1, giving Monday 1 to Sunday 7.
        if(c.get(Calendar.DAY_OF_WEEK) == 1){
            dayForWeek = 7;
        }else{
            dayForWeek = c.get(Calendar.DAY_OF_WEEK) - 1;
        }
        return dayForWeek;
    }

    @Override
    protected void load() {
        httpApi.loadAuditList(userid, getParams(), getScopeCallback());
    }

    //设置数据
    public List<InfoNews> setDataClassification(List<InfoNews> List) {
        List<InfoNews> NewList = new ArrayList<>();
        List<String> showList = new ArrayList<>();
        String DateStr;
        // Items keep their input order and are changed in place, so the returned list holds the
        // same objects.
        for(InfoNews item : List){
            DateStr = getCreateDate(item.getCreatedDate());
            if (!showList.contains(DateStr) &&!TextUtils.isEmpty(DateStr)) {
                showList.add(DateStr);
            }
            item.setShowDate(DateStr);
            NewList.add(item);
        }
        return NewList;
    }

    public void setUserid(String userId) {
        userid = userId;
    }
}
