/*
 * Data holder for one stock entry made of six string fields: code, hsl, name, symbol, trade and
 * updownrate. Nothing here parses or formats the values, so any caller that needs numbers must
 * convert the strings itself; the getters return exactly what the setters stored.
 */
package com.zalmebex.sncomponent.chartlib.view.xmstock.bean;

public class ZhangtingStock {
    private String code;
    private String hsl;
    private String name;
    private String symbol;
    private String trade;
    private String updownrate;

    public String getCode() {
        return code;
    }

    public String getHsl() {
        return hsl;
    }

    public String getName() {
        return name;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTrade() {
        return trade;
    }

    public String getUpdownrate() {
        return updownrate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHsl(String hsl) {
        this.hsl = hsl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public void setUpdownrate(String updownrate) {
        this.updownrate = updownrate;
    }
}
