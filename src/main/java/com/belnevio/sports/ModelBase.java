package com.belnevio.sports;

import java.io.Serializable;

/**
 * 交给支付渠道的参数的基类（微信为 TextFieldsHolder，其他渠道为 TextModel）。
 */
public abstract class ModelBase implements Serializable {
}
