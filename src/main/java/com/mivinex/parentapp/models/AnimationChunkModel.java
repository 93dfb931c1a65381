/*
 * Pairs two string values, a chunk time and the time spent on it; the constructor sets both, the
 * setters can replace either, and nothing converts or checks them.
 */
package com.mivinex.parentapp.models;

public class AnimationChunkModel{

	private String chunkTime;
	private String chunkSpentTime;

	public String getChunkTime() {
		return chunkTime;
	}

	public void setChunkTime(String chunkTime) {
		this.chunkTime = chunkTime;
	}

	public String getChunkSpentTime() {
		return chunkSpentTime;
	}

	public void setChunkSpentTime(String chunkSpentTime) {
		this.chunkSpentTime = chunkSpentTime;
	}

	public AnimationChunkModel(String chunkTime, String chunkSpentTime) {
		this.chunkTime = chunkTime;
		this.chunkSpentTime = chunkSpentTime;
	}
}
