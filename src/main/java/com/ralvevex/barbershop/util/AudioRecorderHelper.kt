package com.ralvevex.barbershop.util

import android.media.MediaRecorder
import timber.log.Timber
import java.io.File

/**
 * Records the microphone to an AAC file. Set the path and the longest length first, then start;
 * stopping keeps what was recorded so far.
 */
class AudioRecorderHelper {

    private var recorder: MediaRecorder? = null
    private var outputFilePath: String? = null
    private var maxDurationMs: Int = 0

    fun setOutputFilePath(filePath: String): AudioRecorderHelper {
        outputFilePath = filePath
        return this
    }

    /**
     * The recorder stops by itself after this many milliseconds; 0 means no limit.
     */
    fun setMaxDuration(durationMs: Int): AudioRecorderHelper {
        maxDurationMs = durationMs
        return this
    }

    /**
     * A recording still running is stopped first. Without a path, or when the recorder can't
     * start, nothing is recorded.
     */
    fun startRecording() {
        stopRecording()
        val path = outputFilePath ?: return
        File(path).parentFile?.mkdirs()
        val mediaRecorder = MediaRecorder()
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOutputFile(path)
            if (maxDurationMs > 0) mediaRecorder.setMaxDuration(maxDurationMs)
            mediaRecorder.prepare()
            mediaRecorder.start()
            recorder = mediaRecorder
        } catch (e: Exception) {
            Timber.e(e, "startRecording")
            mediaRecorder.release()
        }
    }

    /**
     * Does nothing when no recording runs. A recording too short to hold any audio leaves no
     * usable file.
     */
    fun stopRecording() {
        val mediaRecorder = recorder ?: return
        recorder = null
        try {
            mediaRecorder.stop()
        } catch (e: RuntimeException) {
            Timber.e(e, "stopRecording")
        } finally {
            mediaRecorder.release()
        }
    }
}
