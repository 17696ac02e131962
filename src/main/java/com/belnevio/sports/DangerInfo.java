/*
 * Gson-mapped danger-moment record with an MQTT name, team, time, type id and danger value;
 * setSequence writes the inherited sequence field.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

/**
 * 危险时刻
 *
 */
public class DangerInfo extends BaseRequest {
	@SerializedName("mqttName")
	private String mqttName; // mqtt

	@SerializedName("team")
	private int team; // 所属球队

	@SerializedName("time")
	private int time;

	@SerializedName("typeId")
	private int typeId;

	@SerializedName("dangerVal")
	private int dangerVal;

	@Override
	public void setSequence(int sequence) {
		this.sequence = sequence;
	}
}
