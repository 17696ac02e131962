/*
 * Holds three values, the middle one an Integer code. All three are set once in the constructor
 * and exposed only through getters.
 */
package com.belnevio.sports;

/**
 * 元组，三个元素的以及getter
 */
public class ValueTriple {

    private Object firstValue;
    private Integer code;
    private Object thirdValue;


    /**
     * Arguments are stored in order: welfare as the first value, code as the second and status as
     * the third.
     */
    public ValueTriple(Object welfare, Integer code, Object status){

        firstValue = welfare;
        this.code = code;
        thirdValue = status;

    }


    /**获取第一个参数*/
    public Object getFirstValue(){

        return firstValue;

    }
    /**获取第二个code参数*/
    public Integer getCode(){

        return code;

    }
    /**获取第三个参数*/
    public Object getThirdValue(){

        return thirdValue;

    }





}
