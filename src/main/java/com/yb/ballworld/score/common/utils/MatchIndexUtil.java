/*
 * Sorts odds rows (MatchIndex) into four type families keyed 1, 2, 3 and 9, each holding
 * full-period and half-period ids, and formats their numeric strings. It also builds synthetic
 * highest, lowest and average rows for a list of bookmaker rows. getMaxmin drives the aggregation:
 * it filters the rows, then for each field calls sort, which reads the field through invokeGet.
 * setValue then copies the two extremes into the synthetic rows through invokeSet, and getAvgData
 * adds an average for family 2. Field names are passed as strings and must match String fields
 * declared on MatchIndex itself. The only shared state is the two constant id arrays.
 */
package com.yb.ballworld.score.common.utils;

import android.text.TextUtils;

import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.data.MatchIndex;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MatchIndexUtil {

    /**
     * 半场盘口
     * 全场盘口
     */
    private static final String[] HALF_INDEXS = {"13", "132", "12", "133", "14", "134", "26", "135"};
    /**
     * Full-period ids, paired by position with HALF_INDEXS above, and each pair is in the same
     * family as hasType defines it. For example "13" and "1" are family 1, and "26" and "9" are
     * family 9.
     */
    private static final String[] ALL_INDEXS = {"1", "121", "2", "128", "3", "122", "9", "130"};

    /**
     * Only getAvgData calls this, and it never passes zero because it returns early on an empty
     * list.
     */
    private static float div(float v1, int v2) {
        return v1 / v2;

    }

    /**
     * Any parse failure, including null or a "-" placeholder, is logged and counted as 0, which
     * getAvgData then adds into its sums.
     */
    private static float toFloat(String str) {
        try {
            return Float.valueOf(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 半：13 132 （独赢、亚盘）
     * 全：1 121 (独赢、亚盘）
     * 半：14 134 （双方得分）
     * 全：3 122 （双方得分）
     * 半：12 133（大小球亚盘）
     * 全：2 128（大小球亚盘）
     * 半：26 135（大小球）
     * 全：9 130 (大小球)
     */
    public static boolean matchBefore(int typeId) {
        // Only the four base ids and their first half ids count here. The extended ids such as 121
        // or 132, which hasType accepts, return false.
        if (typeId == 1 || typeId == 13)
            return true;

        if (typeId == 2 || typeId == 12)
            return true;

        if (typeId == 3 || typeId == 14)
            return true;

        if (typeId == 9 || typeId == 26)
            return true;

        return false;
    }

    /**
     * 保留两位小数，空值返回 "-"，无法解析时原样返回
     */
    public static String getOZ(String value) {
        try {
            // For example, "1.5" becomes "1.50" and "2" becomes "2.00". A non-numeric value such
            // as "-" falls into the catch and is returned unchanged.
            if (TextUtils.isEmpty(value)) return "-";
            String format = String.format("%.2f", Float.parseFloat(value));
            return format;
        } catch (Exception e) {
        }
        return value;
    }

    public static String getDX(String value) {
        try {
            if (TextUtils.isEmpty(value)) return "-";
            // Unlike getOZ, this keeps the given precision and only drops trailing zeros: "2.50"
            // gives "2.5" and "3.0" gives "3". toPlainString stops "10" from coming out in
            // exponent form as "1E+1".
            BigDecimal bigDecimal = new BigDecimal(value);
            // 去除小数点后多余的0
            String stringNumber = bigDecimal.stripTrailingZeros().toPlainString();
            return stringNumber;
        } catch (Exception e) {

        }
        return value;
    }


    public static Map<String, List<MatchIndex>> getHalf(Map<String, List<MatchIndex>> indexs) {
        // Builds a new map with the same keys, with each list replaced by its half-period entries.
        // The input map and its lists are not modified.
        Map<String, List<MatchIndex>> maps = new HashMap<>();
        List<String> keys = new LinkedList<>(indexs.keySet());
        for (String key : keys) {
            maps.put(key, getHalf(indexs.get(key)));
        }
        return maps;
    }

    /**
     * 获取半场
     */
    public static List<MatchIndex> getHalf(List<MatchIndex> indexs) {
        // Keeps, in input order, the entries whose typeId equals one of HALF_INDEXS exactly, so
        // padded ids such as "013" are dropped.
        List<MatchIndex> tmps = new LinkedList<>();
        for (int i = 0; i < indexs.size(); i++) {
            String item = indexs.get(i).getTypeId();
            boolean isMatch = false;
            for (int j = 0; j < HALF_INDEXS.length; j++) {
                if (item.equals(HALF_INDEXS[j])) {
                    isMatch = true;
                    break;
                }
            }
            if (isMatch) {
                tmps.add(indexs.get(i));
            }
        }
        return tmps;
    }

    /**
     * 获取全场
     */
    public static List<MatchIndex> getNotHalf(List<MatchIndex> indexs) {
        // Same exact-match filter as getHalf, but against ALL_INDEXS, so half ids and extended ids
        // outside the array are dropped.
        List<MatchIndex> tmps = new LinkedList<>();
        for (int i = 0; i < indexs.size(); i++) {
            String item = indexs.get(i).getTypeId();
            boolean isMatch = false;
            for (int j = 0; j < ALL_INDEXS.length; j++) {
                if (item.equals(ALL_INDEXS[j])) {
                    isMatch = true;
                    break;
                }
            }
            if (isMatch) {
                tmps.add(indexs.get(i));
            }
        }
        return tmps;
    }


    /**
     * Family 1 is {1, 121, 13, 132}, 2 is {2, 128, 12, 133}, 3 is {3, 122, 14, 134} and 9 is {9,
     * 130, 26, 135}. Any other family value or id gives false, as does a null id.
     */
    public static boolean hasType(String typeId, int type) {
        if (typeId == null) return false;
        if (type == 1) {
            if (typeId.equals("1") || typeId.equals("121") || typeId.equals("13") || typeId.equals("132")) {
                return true;
            }
        }
        if (type == 2) {
            if (typeId.equals("2") || typeId.equals("128") || typeId.equals("12") || typeId.equals("133")) {
                return true;
            }
        }
        if (type == 3) {
            if (typeId.equals("3") || typeId.equals("122") || typeId.equals("14") || typeId.equals("134")) {
                return true;
            }
        }
        if (type == 9) {
            if (typeId.equals("9") || typeId.equals("130") || typeId.equals("26") || typeId.equals("135")) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param typeId 1:独赢（包括半场独赢）
     *               2:让球盘（让球、大小让球、半场让球、盘口、大小盘口） ：
     *               3:双方得分(双方进球、半场双方进球)
     *               9:大小球(大小(半))半场大小 半场进球数大小
     *               其他值返回 0
     * @param half   是否取半场类型
     * @param padded 是否左补零 eg:9补成009
     */
    public static String getType(int typeId, boolean half, boolean padded) {
        // For example, getType(9, true, true) maps 9 to its half id 26 and pads it to "026", and
        // getType(2, false, true) gives "002". An unknown family gives "0", or "000" when padded.
        if (typeId == 1) {
            typeId = half ? 13 : 1;
        } else if (typeId == 2) {
            typeId = half ? 12 : 2;
        } else if (typeId == 3) {
            typeId = half ? 14 : 3;
        } else if (typeId == 9) {
            typeId = half ? 26 : 9;
        } else {
            typeId = 0;
        }
        String type = String.valueOf(typeId);
        if (padded) {
            while (type.length() < 3) {
                type = "0" + type;
            }
        }
        return type;
    }

    /**
     * Integer form of the String overload, with the same four families. getMaxmin uses it to test
     * the family of its type argument.
     */
    public static boolean hasType(int typeId, int type) {
        if (type == 1) {
            if (typeId == 1 || typeId == 121 || typeId == 13 || typeId == 132) {
                return true;
            }
        }
        if (type == 2) {
            if (typeId == 2 || typeId == 128 || typeId == 12 || typeId == 133) {
                return true;
            }
        }
        if (type == 3) {
            if (typeId == 3 || typeId == 122 || typeId == 14 || typeId == 134) {
                return true;
            }
        }
        if (type == 9) {
            if (typeId == 9 || typeId == 130 || typeId == 26 || typeId == 135) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rows whose book name contains one of the three marker labels are skipped, so marker rows in
     * the input are not carried into the result. When isMatch is set, only rows with the major
     * flag are used.
     */
    public static List<MatchIndex> getMaxmin(int type, boolean isMatch, List<MatchIndex> indexs) {
        List<MatchIndex> maxminIndexs = new ArrayList<>();
        if (indexs == null || indexs.isEmpty()) {
            return maxminIndexs;
        }
        List<MatchIndex> tmpIndexs = new ArrayList<>();


        for (int i = 0; i < indexs.size(); i++) {
            if (indexs.get(i).getBookName().contains("最低值")) {
                continue;
            }
            if (indexs.get(i).getBookName().contains("最高值")) {
                continue;
            }
            if (indexs.get(i).getBookName().contains("平均值")) {
                continue;
            }

            if (isMatch) {
                if (indexs.get(i).isMajorFlag()) {
                    tmpIndexs.add(indexs.get(i));
                }
            } else {
                tmpIndexs.add(indexs.get(i));
            }
        }

        //校验数据
        Iterator<MatchIndex> it = tmpIndexs.iterator();
        while (it.hasNext()) {
            MatchIndex temp = it.next();
            if (temp == null)
                it.remove();
        }

        //数量小于2 直接返回
        if (tmpIndexs.size() < 2) {
            return tmpIndexs;
        }

        // maxminIndexs holds the highest row at index 0 and the lowest at index 1. setValue relies
        // on these positions.
        MatchIndex max = new MatchIndex();
        MatchIndex min = new MatchIndex();
        max.setTypeId(String.valueOf(type));
        max.setTypeId(String.valueOf(type));
        max.setBookName("最高值");
        max.setMajorFlag(true);
        min.setBookName("最低值");
        min.setMajorFlag(true);
        max.setMaxBookId(true);
        min.setMinBookId(true);
        maxminIndexs.add(max);
        maxminIndexs.add(min);
        // Each setValue call fills one field from its own ascending sort, so the highest and
        // lowest rows may take values from different bookmakers. For example, valueForType1 values
        // of 1.80, 2.10 and 1.95 sort to 1.80, 1.95, 2.10, so the highest row gets 2.10 and the
        // lowest gets 1.80.
        setValue(sort(tmpIndexs, "value0ForType1"), maxminIndexs, "value0ForType1");
        setValue(sort(tmpIndexs, "value0ForTypeX"), maxminIndexs, "value0ForTypeX");
        setValue(sort(tmpIndexs, "value0ForType2"), maxminIndexs, "value0ForType2");

        setValue(sort(tmpIndexs, "valueForType1"), maxminIndexs, "valueForType1");
        setValue(sort(tmpIndexs, "valueForTypeX"), maxminIndexs, "valueForTypeX");
        setValue(sort(tmpIndexs, "valueForType2"), maxminIndexs, "valueForType2");

        setValue(sort(tmpIndexs, "retrunRate0"), maxminIndexs, "retrunRate0");
        setValue(sort(tmpIndexs, "retrunRate"), maxminIndexs, "retrunRate");

        // 只有独赢 才进行倒序取值
        List<MatchIndex> ovalue0Num = sort(tmpIndexs, "ovalue0Num");
        if (MatchIndexUtil.hasType(type, 1) && ovalue0Num != null && ovalue0Num.size() > 1) {
            Collections.reverse(ovalue0Num);
        }
        setValue(ovalue0Num, maxminIndexs, "ovalue0Num");
        // ovalue0 and ovalue0Slash are copied from the same rows that the ovalue0Num ordering
        // picked, so these three fields of each synthetic row come from one bookmaker.
        setValue(ovalue0Num, maxminIndexs, "ovalue0");
        setValue(ovalue0Num, maxminIndexs, "ovalue0Slash");

        // The same reversal and paired copying applies to ovalueNum, ovalue and ovalueSlash.
        List<MatchIndex> ovalueNum = sort(tmpIndexs, "ovalueNum");
        // 只有独赢 才进行倒序取值
        if (MatchIndexUtil.hasType(type, 1)  && ovalueNum != null && ovalueNum.size() > 1) {
            Collections.reverse(ovalueNum);
        }
        setValue(ovalueNum, maxminIndexs, "ovalueNum");
        setValue(ovalueNum, maxminIndexs, "ovalue");
        setValue(ovalueNum, maxminIndexs, "ovalueSlash");

        if (MatchIndexUtil.hasType(type, 2)) {
            // At this point maxminIndexs holds only the highest and lowest rows, so the average is
            // their midpoint, not the mean of all bookmakers. For example, 2.10 and 1.80 give
            // 1.95.
            MatchIndex avg = getAvgData(maxminIndexs);
            maxminIndexs.add(avg);
        }

        List<MatchIndex> indexTrumps = new ArrayList<>();
        // Rebuilt with the same filter as the first pass. The result is the original rows in input
        // order, followed by the highest row, the lowest row and, for family 2, the average row.
        for (int i = 0; i < indexs.size(); i++) {
            if (indexs.get(i).getBookName().contains("最低值")) {
                continue;
            }
            if (indexs.get(i).getBookName().contains("最高值")) {
                continue;
            }
            if (indexs.get(i).getBookName().contains("平均值")) {
                continue;
            }

            if (isMatch) {
                if (indexs.get(i).isMajorFlag()) {
                    indexTrumps.add(indexs.get(i));
                }
            } else {
                indexTrumps.add(indexs.get(i));
            }
        }
        indexTrumps.addAll(maxminIndexs);

        return indexTrumps;
    }

    /**
     * list.get(0) is written to index 1, the lowest row, and the last element to index 0, the
     * highest row. An empty list leaves both rows untouched. A reflection failure is logged and
     * may leave only the lowest row written.
     */
    private static void setValue(List<MatchIndex> list, List<MatchIndex> tmpIndexs, String key) {
        if (!list.isEmpty()) {
            try {
                MatchIndex maxIndex = list.get(0);
                MatchIndex minIndex = list.get(list.size() - 1);
                String maxValue = invokeGet(maxIndex, key);
                String minValue = invokeGet(minIndex, key);
                invokeSet(tmpIndexs.get(1), key, maxValue);
                invokeSet(tmpIndexs.get(0), key, minValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a field declared on the row's own class by name. The field must be a String, and an
     * empty or null value is stored as "-". An unknown name throws NoSuchFieldException to the
     * caller.
     */
    private static void invokeSet(MatchIndex index, String key, String value) throws Exception {
        Class<?> clazz = index.getClass();
        Field field = clazz.getDeclaredField(key);
        field.setAccessible(true);
        if (TextUtils.isEmpty(value)) {
            field.set(index, "-");
        } else {
            field.set(index, value);
        }
    }

    /**
     * 根据指数类型转换数据
     */
    private static String invokeGet(MatchIndex index, String key) throws Exception {
        // Reads a declared String field by name and formats it by the row's family. For families 3
        // and 9, keys containing "X" or "ovalue" go through getDX and the rest get two decimals;
        // family 2 gets two decimals for every key; other rows come back raw. For example, in
        // family 9 a valueForTypeX of "2.50" gives "2.5" and a valueForType1 of "0.9" gives
        // "0.90".
        Class<?> clazz = index.getClass();
        Field field = clazz.getDeclaredField(key);
        field.setAccessible(true);

        String value = (String) field.get(index);

        if (hasType(index.getTypeId(), 3) || hasType(index.getTypeId(), 9)) {
            if (key.contains("X") || key.contains("ovalue")) {
                return getDX(value);
            } else {
                return getOZ(value);
            }
        } else if (hasType(index.getTypeId(), 2)) {
            return getOZ(value);
        } else {
            //其他的暂不处理
            return (String) field.get(index);
        }
    }


    /**
     * Works on a copy, so the caller's list keeps its order and each call in getMaxmin sorts
     * independently.
     */
    private static List<MatchIndex> sort(List<MatchIndex> list, String key) {
        List<MatchIndex> clone = new ArrayList<>();
        clone.addAll(list);
        Iterator<MatchIndex> it = clone.iterator();
        while (it.hasNext()) {
            MatchIndex temp = it.next();
            if (temp == null) {
                it.remove();

            } else {
                try {
                    // A row is dropped when its formatted value is empty, when parsing yields the
                    // Float.MIN_VALUE default passed here, or when reflection fails. The
                    // comparator and setValue then work only with rows that have a usable value.
                    String value = invokeGet(temp, key);
                    if (TextUtils.isEmpty(value)) {
                        it.remove();
                    } else if (ParseUtils.parseFloat(value, Float.MIN_VALUE) == Float.MIN_VALUE) {
                        it.remove();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    it.remove();
                }
            }
        }


        //升序排序
        Collections.sort(clone, new Comparator<MatchIndex>() {
            @Override
            public int compare(MatchIndex o1, MatchIndex o2) {
                try {
                    // Each comparison formats and parses both values again. The sign of the
                    // difference gives ascending order, and a failure compares as equal.
                    float value1 = ParseUtils.parseFloat(invokeGet(o1, key), 0);
                    float value2 = ParseUtils.parseFloat(invokeGet(o2, key), 0);
                    float value = value1 - value2;
                    if (value > 0) {
                        return 1;
                    }
                    if (value < 0) {
                        return -1;
                    }
                    return 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });
        return clone;
    }

    /**
     * Maps half ids, with or without the zero padding that getType adds, to the id listed for
     * them. Any code not in the table is returned unchanged: "026" gives "9", while "132" stays
     * "132".
     */
    public static String getTypeIdHalfToAll(String code) {
        Map<String, String> map = new HashMap<>();
        map.put("13", "1");
        map.put("013", "1");

        map.put("12", "2");
        map.put("012", "2");
        map.put("14", "13");
        map.put("014", "13");
        map.put("26", "9");
        map.put("026", "9");
        return map.containsKey(code) ? map.get(code) : code;
    }

    /**
     * Averages the six value fields over the given rows and formats each to two decimals. A null
     * or empty list yields a blank MatchIndex.
     */
    public static MatchIndex getAvgData(List<MatchIndex> maxminIndexs) {
        if (maxminIndexs == null || maxminIndexs.isEmpty()) {
            return new MatchIndex();
        }
        float value0ForType1 = 0;
        float value0ForTypeX = 0;
        float value0ForType2 = 0;

        float valueForType1 = 0;
        float valueForTypeX = 0;
        float valueForType2 = 0;
        for (MatchIndex m : maxminIndexs) {
            if (m == null) continue;
            // Missing or unparseable values add 0 through toFloat.
            value0ForType1 += toFloat(m.getValue0ForType1());
            value0ForTypeX += toFloat(m.getValue0ForTypeX());
            value0ForType2 += toFloat(m.getValue0ForType2());
            valueForType1 += toFloat(m.getValueForType1());
            valueForTypeX += toFloat(m.getValueForTypeX());
            valueForType2 += toFloat(m.getValueForType2());
        }
        MatchIndex avg = new MatchIndex();
        avg.setBookName(ResUtils.getString(R.string.score_average_value));
        avg.setMajorFlag(true);
        // size counts every element, including the null rows skipped in the loop above.
        int size = maxminIndexs.size();
        avg.setValue0ForType1(String.format("%.2f", div(value0ForType1, size)));
        avg.setValue0ForTypeX(String.format("%.2f", div(value0ForTypeX, size)));
        avg.setValue0ForType2(String.format("%.2f", div(value0ForType2, size)));

        avg.setValueForType1(String.format("%.2f", div(valueForType1, size)));
        avg.setValueForTypeX(String.format("%.2f", div(valueForTypeX, size)));
        avg.setValueForType2(String.format("%.2f", div(valueForType2, size)));
        // Only the six value fields, the book name, the major flag and this average marker are
        // set. The ovalue and return-rate fields keep whatever a new MatchIndex holds.
        avg.setAvgBookId(true);
        return avg;
    }

    /**
     * 按指数类型格式化各项赔率
     */
    public static void changeIndex(MatchIndex index) {
        // Formats the row in place. Families 3 and 9 pass the X columns through getDX and give the
        // others two decimals; family 2 gives every column two decimals; family 1 formats only the
        // 1 and 2 columns; any other id, or a null id, leaves the row unchanged. For example, in
        // family 2 a valueForTypeX of "0.5" becomes "0.50", and an empty value becomes "-".
        if (hasType(index.getTypeId(), 3) || hasType(index.getTypeId(), 9)) {
            index.setValue0ForType1(MatchIndexUtil.getOZ(index.getValue0ForType1()));
            index.setValue0ForType2(MatchIndexUtil.getOZ(index.getValue0ForType2()));
            index.setValue0ForTypeX(MatchIndexUtil.getDX(index.getValue0ForTypeX()));
            index.setValueForType1(MatchIndexUtil.getOZ(index.getValueForType1()));
            index.setValueForType2(MatchIndexUtil.getOZ(index.getValueForType2()));
            index.setValueForTypeX(MatchIndexUtil.getDX(index.getValueForTypeX()));

        } else if (hasType(index.getTypeId(), 2)) {
            index.setValue0ForType1(MatchIndexUtil.getOZ(index.getValue0ForType1()));
            index.setValue0ForType2(MatchIndexUtil.getOZ(index.getValue0ForType2()));
            index.setValue0ForTypeX(MatchIndexUtil.getOZ(index.getValue0ForTypeX()));
            index.setValueForType1(MatchIndexUtil.getOZ(index.getValueForType1()));
            index.setValueForType2(MatchIndexUtil.getOZ(index.getValueForType2()));
            index.setValueForTypeX(MatchIndexUtil.getOZ(index.getValueForTypeX()));
        } else if (hasType(index.getTypeId(), 1)) {
            index.setValue0ForType1(MatchIndexUtil.getOZ(index.getValue0ForType1()));
            index.setValue0ForType2(MatchIndexUtil.getOZ(index.getValue0ForType2()));
            index.setValueForType1(MatchIndexUtil.getOZ(index.getValueForType1()));
            index.setValueForType2(MatchIndexUtil.getOZ(index.getValueForType2()));
        }
    }
}
