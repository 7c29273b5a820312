package com.calvetor.service;

/**
 * Plays the treasure sound while the "treasure found" screen runs; the screens stop it, which
 * stops the sound.
 */
public class WaBaoSuccessService extends SoundService {
}
