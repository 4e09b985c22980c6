/*
 * Plays short clips from a SoundPool on the music stream, looked up by a caller-chosen index.
 * initSounds must run first, since it builds the pool, map and audio manager the other methods
 * use; addSound then stores each loaded sample under its index for the play methods.
 */
package com.evnelor.icschineseeng;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundManager {

	// class variable, SoundPool
	private SoundPool mSoundPool;

	// class variable, Context
	private Context mContext;
	
	// class variable, AudioManager
	private AudioManager  mAudioManager;

	// class variable, HashMap
	private HashMap<Integer, Integer> mSoundPoolMap;

	
	
	public void initSounds(Context theContext) {
		mContext = theContext;
		// Allows up to 500 streams at once; sample-rate converter quality is 0.
		mSoundPool = new SoundPool(500, AudioManager.STREAM_MUSIC, 0);
		mSoundPoolMap = new HashMap<Integer, Integer>();
		mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
	}

	public void addSound(int Index, int SoundID) {
		// Loading runs in the background, so a play right after may find the sample not ready.
		mSoundPoolMap.put(Index, mSoundPool.load(mContext, SoundID, 1));
	}

	public void playSound(int index) {
		int streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		// Loop count 0 plays once at normal rate 1f.
		mSoundPool.play(mSoundPoolMap.get(index), streamVolume, streamVolume, 1, 0, 1f);
	}

	
	public void playLoopedSound(int index) {
		int streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		// Loop count -1 repeats until the stream is stopped.
		mSoundPool.play(mSoundPoolMap.get(index), streamVolume, streamVolume, 1, -1, 1f);
	}
	
	
	public void unloadSound() {
		if (mSoundPool!=null) {
			// Clears only the index mapping; the pool stays.
			mSoundPoolMap.clear();
		}
	}

}
