/*
 * Rebuilds the capture recorder from the builder's own settings. The format and buffer size are
 * read from the builder's private fields, so the code under test must set both on the builder
 * before calling build.
 */
package com.mg.testing;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * The audio other apps play, in a test (use with @Config(shadows = PlayedAudio.class)).
 * Robolectric cannot register the audio policy that playback capture needs, so this shadow builds
 * the playback-capture recorder as a plain recorder of the same format; what it hears is what the
 * test gives ShadowAudioRecord as its source.
 */
@Implements(AudioRecord.Builder.class)
public class PlayedAudio {
  @RealObject
  private AudioRecord.Builder builder;

  @Implementation
  protected AudioRecord buildAudioPlaybackCaptureRecord() {
    // These private field names must match the fields of the framework AudioRecord.Builder that
    // Robolectric runs.
    AudioFormat format = ReflectionHelpers.getField(builder, "mFormat");
    int bufferSize = ReflectionHelpers.getField(builder, "mBufferSizeInBytes");
    return new AudioRecord(MediaRecorder.AudioSource.DEFAULT, format.getSampleRate(), format.getChannelMask(),
        format.getEncoding(), bufferSize);
  }
}
