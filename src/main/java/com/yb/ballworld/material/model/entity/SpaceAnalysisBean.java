package com.yb.ballworld.material.model.entity;

import java.util.List;

/**
 * 专家空间的战绩分析：红黑场次、连红、回报率与走势。
 */
public class SpaceAnalysisBean implements java.io.Serializable {
    private int redNumber;
    private int negativeNumber;
    private int continuousRed;
    private double weekResponseRate;
    private double monthResponseRate;
    private List<MaterialTrend> list;

    public int getRedNumber() {
        return redNumber;
    }

    public void setRedNumber(int redNumber) {
        this.redNumber = redNumber;
    }

    public int getNegativeNumber() {
        return negativeNumber;
    }

    public void setNegativeNumber(int negativeNumber) {
        this.negativeNumber = negativeNumber;
    }

    public int getContinuousRed() {
        return continuousRed;
    }

    public void setContinuousRed(int continuousRed) {
        this.continuousRed = continuousRed;
    }

    public double getWeekResponseRate() {
        return weekResponseRate;
    }

    public void setWeekResponseRate(double weekResponseRate) {
        this.weekResponseRate = weekResponseRate;
    }

    public double getMonthResponseRate() {
        return monthResponseRate;
    }

    public void setMonthResponseRate(double monthResponseRate) {
        this.monthResponseRate = monthResponseRate;
    }

    public List<MaterialTrend> getList() {
        return list;
    }

    public void setList(List<MaterialTrend> list) {
        this.list = list;
    }
}
