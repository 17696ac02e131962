/*
 * Gson-mapped phrase record with text, MQTT name, phrase id, source and a string time; setSequence
 * writes the inherited sequence field.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

public class PhraseInfo extends BaseRequest {
	@SerializedName("cnText")
	private String cnText; // 短语内容

	@SerializedName("mqttName")
	private String mqttName; // mqtt名称

	@SerializedName("phraseId")
	private int phraseId; // 短语id

	@SerializedName("source")
	private int source;

	@SerializedName("time")
	private String time; // 时间

	@Override
	public void setSequence(int sequence) {
		this.sequence = sequence;
	}
}
