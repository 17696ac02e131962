/*
 * Static lookup of table header columns and tip strings for match statistics tables, keyed by the
 * integer IDs declared at the top. A static block builds one ColorText list per ID once, when the
 * class initializes. getHeaderList reads that map, and getTip picks a fixed string using the same
 * IDs.
 */
package com.yb.ballworld.baselib.api;

import com.belnevio.sports.ColorText;
import com.belnevio.sports.StringUtils6;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchDataParamsUtils {

    /**
     * These IDs are not final; the map is keyed by their values at class initialization, so
     * reassigning one later makes getHeaderList and getTip disagree for it.
     */
    public static int ID_OuZhi = 1;
    public static int ID_RangQiu = 2;
    public static int ID_DaXiao = 3;
    public static int ID_JinQiu_Num = 4;
    public static int ID_jinQiu_Time = 5;

    public static int ID_FaPai = 6;
    public static int ID_PanLu = 7;
    public static int ID_SaiGuo = 8;
    public static int ID_FenCha = 9;

    /**
     * ID_DanJie has headers but no tip; ID_BanQuanChang, ID_JiaoQiuShu and ID_HongHuangPai have
     * neither, and behave like any unknown ID.
     */
    public static int ID_DanJie = 10;
    public static int ID_BanQuanChang = 11;
    public static int ID_JiaoQiuShu = 12;
    public static int ID_HongHuangPai = 13;


    /**
     * List order is column order; this class fills the lists in the static block and never changes
     * them afterwards.
     */
    private static Map<Integer, List<ColorText>> footBallHeaderMap = new HashMap<>();

    static {
        List<ColorText> list_OuZhi = new ArrayList<>();
        list_OuZhi.add(new ColorText("赛"));
        list_OuZhi.add(new ColorText("首赔"));
        list_OuZhi.add(new ColorText("次赔"));
        list_OuZhi.add(new ColorText("末赔"));
        list_OuZhi.add(new ColorText("爆冷率"));
        footBallHeaderMap.put(ID_OuZhi, list_OuZhi);


        List<ColorText> list_RangQiu = new ArrayList<>();
        list_RangQiu.add(new ColorText("赛"));
        list_RangQiu.add(new ColorText("上盘"));
        list_RangQiu.add(new ColorText("下盘"));
        list_RangQiu.add(new ColorText("主赢"));
        list_RangQiu.add(new ColorText("主输"));
        list_RangQiu.add(new ColorText("走"));
        footBallHeaderMap.put(ID_RangQiu, list_RangQiu);


        List<ColorText> list_DaXiao = new ArrayList<>();
        list_DaXiao.add(new ColorText("赛"));
        list_DaXiao.add(new ColorText("大"));
        list_DaXiao.add(new ColorText("小"));
        list_DaXiao.add(new ColorText("≤2"));
        list_DaXiao.add(new ColorText("≥3"));
        footBallHeaderMap.put(ID_DaXiao, list_DaXiao);


        // Example: getHeaderList(ID_JinQiu_Num) yields ten columns: 赛, 场均, then 0球 through 6球 and
        // 7+.
        List<ColorText> list_JinQiu = new ArrayList<>();
        list_JinQiu.add(new ColorText("赛"));
        // Only this entry and the 总 entry in the next list pass a second value, 0xff333333, to
        // ColorText; all other entries use the one-argument constructor.
        list_JinQiu.add(new ColorText("场均", 0xff333333));
        list_JinQiu.add(new ColorText("0球"));
        list_JinQiu.add(new ColorText("1球"));
        list_JinQiu.add(new ColorText("2球"));
        list_JinQiu.add(new ColorText("3球"));
        list_JinQiu.add(new ColorText("4球"));
        list_JinQiu.add(new ColorText("5球"));
        list_JinQiu.add(new ColorText("6球"));
        list_JinQiu.add(new ColorText("7+"));
        footBallHeaderMap.put(ID_JinQiu_Num, list_JinQiu);


        List<ColorText> list_JinQiuTime = new ArrayList<>();
        list_JinQiuTime.add(new ColorText("赛"));
        list_JinQiuTime.add(new ColorText("总", 0xff333333));
        list_JinQiuTime.add(new ColorText("0-15"));
        list_JinQiuTime.add(new ColorText("16-30"));
        list_JinQiuTime.add(new ColorText("31-45"));
        list_JinQiuTime.add(new ColorText("46-60"));
        list_JinQiuTime.add(new ColorText("61-75"));
        list_JinQiuTime.add(new ColorText("76-90"));
        footBallHeaderMap.put(ID_jinQiu_Time, list_JinQiuTime);

        List<ColorText> list_FaPai = new ArrayList<>();
        list_FaPai.add(new ColorText("赛"));
        list_FaPai.add(new ColorText("角球"));
        list_FaPai.add(new ColorText("场均"));
        list_FaPai.add(new ColorText("罚牌"));
        list_FaPai.add(new ColorText("场均"));
        footBallHeaderMap.put(ID_FaPai, list_FaPai);


        List<ColorText> list_PanLu = new ArrayList<>();
        list_PanLu.add(new ColorText("赛"));
        list_PanLu.add(new ColorText("赢盘"));
        list_PanLu.add(new ColorText("输盘"));
        list_PanLu.add(new ColorText("大"));
        list_PanLu.add(new ColorText("小"));
        footBallHeaderMap.put(ID_PanLu, list_PanLu);


        // The three columns after 赛 are all labeled with a dash.
        List<ColorText> list_SaiGuo = new ArrayList<>();
        list_SaiGuo.add(new ColorText("赛"));
        list_SaiGuo.add(new ColorText("-"));
        list_SaiGuo.add(new ColorText("-"));
        list_SaiGuo.add(new ColorText("-"));
        footBallHeaderMap.put(ID_SaiGuo, list_SaiGuo);


        // Six bands follow 赛, from ≤5 up to ≥26.
        List<ColorText> list_FenCha = new ArrayList<>();
        list_FenCha.add(new ColorText("赛"));
        list_FenCha.add(new ColorText("≤5"));
        list_FenCha.add(new ColorText("6-10"));
        list_FenCha.add(new ColorText("11-15"));
        list_FenCha.add(new ColorText("16-20"));
        list_FenCha.add(new ColorText("21-25"));
        list_FenCha.add(new ColorText("≥26"));
        footBallHeaderMap.put(ID_FenCha, list_FenCha);

        // Unlike the other lists, this one has no 赛 column and starts with 场均.
        List<ColorText> list_DanJie = new ArrayList<>();
        list_DanJie.add(new ColorText("场均"));
        list_DanJie.add(new ColorText("1节"));
        list_DanJie.add(new ColorText("2节"));
        list_DanJie.add(new ColorText("3节"));
        list_DanJie.add(new ColorText("4节"));
        list_DanJie.add(new ColorText("加时"));
        footBallHeaderMap.put(ID_DanJie, list_DanJie);
    }


    /**
     * IDs with no list (11, 12, 13 or unknown) pass null to StringUtils6.safeList.
     */
    public static List<ColorText> getHeaderList(int id) {
        return StringUtils6.safeList(footBallHeaderMap.get(id));
    }


    /**
     * Compares against the current ID field values in order. IDs 1 to 7 get a tip, with \n
     * breaking the line, and any other ID falls to the final branch; for example getTip(10)
     * returns the empty string.
     */
    public static String getTip(int id) {
        if (id == ID_OuZhi) {
            return "指数参考365初盘,一场比赛的三项赔率值，\n由低到高对应首次末赔";
        } else if (id == ID_RangQiu) {
            return "指数参考bet365初盘,让球一方赢盘为上盘\n，输盘为下盘";
        } else if (id == ID_DaXiao) {
            return "指数参考bet365初盘,对应数值均为场次";
        } else if (id == ID_JinQiu_Num) {
            return "统计球队单场比赛进球个数,进球数=主队进\n球+客队进球";
        } else if (id == ID_jinQiu_Time) {
            return "统计不同时间段的得失球,00′-15′不含15′00′′";
        } else if (id == ID_FaPai) {
            return "黄牌计为1,红牌计为2，两黄加1红计为3";
        } else if (id == ID_PanLu) {
            return "指数参考365初盘,统计对应均为场次";
        } else {
            return "";
        }

    }
}
