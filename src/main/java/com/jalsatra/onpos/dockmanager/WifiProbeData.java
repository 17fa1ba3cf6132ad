/*
 * Carries one record of eight values (srcmac, desmac, frame type and subtype, channel, RSSI value,
 * distance and a timestamp) and makes it Parcelable so Android can pass it between components. The
 * record travels as a flat sequence: writeToParcel emits two strings, five ints and one long, and
 * CREATOR reads them back in that same order through the full constructor.
 */
package com.jalsatra.onpos.dockmanager;

import android.os.Parcel;
import android.os.Parcelable;

public class WifiProbeData implements Parcelable {
	
	private String srcmac;
	private String desmac;
	private int frametype;
	private int framesubtype;
	private int channel;
	private int rssivalue;
	private int distance;
	private long timestamp;
	
	/**
	 * Starts the strings as empty rather than null and every number at zero, so a default instance
	 * never returns null from its getters until a setter stores one.
	 */
	public WifiProbeData(){
		this.srcmac = "";
		this.desmac = "";
		this.frametype = 0;
		this.framesubtype =  0;
		this.channel = 0;
		this.rssivalue = 0;
		this.distance = 0;
		this.timestamp = 0;
	}
	
	/**
	 * Stores each argument as given; no range or null checks are made here.
	 */
	public WifiProbeData(String srcmac, String desmac, int frametype,int framesubtype, int channel, int rssivalue, int distance,long timestamp){
		this.srcmac = srcmac;
		this.desmac = desmac;
		this.frametype = frametype;
		this.framesubtype = framesubtype;
		this.channel = channel;
		this.rssivalue = rssivalue;
		this.distance = distance;
		this.timestamp = timestamp;
	}
	
	/**
	 * Rebuilds an instance in the exact write order of writeToParcel. Java evaluates arguments
	 * left to right, so the two readString calls feed srcmac then desmac, the five readInt calls
	 * feed frametype through distance, and readLong feeds timestamp; changing either side alone
	 * shifts every later field.
	 */
	public static final Creator<WifiProbeData> CREATOR = new Creator<WifiProbeData>() {

		@Override
		public WifiProbeData createFromParcel(Parcel source) {
			return new WifiProbeData(source.readString(),source.readString(),
					source.readInt(),source.readInt(), source.readInt(),source.readInt(), source.readInt(),source.readLong());
		}

		@Override
		public WifiProbeData[] newArray(int size) {
			return new WifiProbeData[size];
		}
	};
	
	public String getSrcMac(){
		return this.srcmac;
	}
	public void setSrcMac(String value){
		this.srcmac = value;
	}
	public String getDesMac(){
		return this.desmac;
	}
	public void setDesMac(String value){
		this.desmac = value;
	}
	public int getFrameType(){
		return this.frametype;
	}
	public void setFrameType(int value){
		this.frametype = value;
	}
	
	public int getFrameSubType(){
		return this.framesubtype;
	}
	public void setFrameSubType(int value){
		this.framesubtype = value;
	}
	
	public int getChannel(){
		return this.channel;
	}
	public void setChannel(int value){
		this.channel = value;
	}
	public int getRssiValue(){
		return this.rssivalue;
	}
	public void setRssiValue(int value){
		this.rssivalue = value;
	}
	public int getDistance(){
		return this.distance;
	}
	public void setDistance(int value){
		this.distance = value;
	}
	public long getTimeStamp(){
		return this.timestamp;
	}
	public void setTimeStamp(long value){
		this.timestamp = value;
	}

	/**
	 * Returns 0 because the parcel carries only strings and numbers, no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * This order is the contract with CREATOR; flags is not used.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(srcmac);
		dest.writeString(desmac);
		dest.writeInt(frametype);
		dest.writeInt(framesubtype);
		dest.writeInt(channel);
		dest.writeInt(rssivalue);
		dest.writeInt(distance);
		dest.writeLong(timestamp);
	}

}
