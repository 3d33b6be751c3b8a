// Stand-in for the K4L video trimmer's K4LVideoTrimmer: plays a video, lets the range to keep be
// chosen (at most the maximum duration) and writes that range to a new file, with MediaExtractor
// and MediaMuxer, or as a plain copy of the range's share of the file's bytes where those can't
// read it.
package life.knowledge4.videotrimmer;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import life.knowledge4.videotrimmer.databinding.ViewTimeLineBinding;
import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener;
import life.knowledge4.videotrimmer.utils.FileUtils;

/**
 * Where the K4L library cuts the chosen range out with the mp4parser library, this stub remuxes
 * the range with MediaExtractor and MediaMuxer and falls back to copying bytes when that fails. It
 * also posts the listener's result and error calls to the main looper.
 */
public class K4LVideoTrimmer extends FrameLayout {

    private static final long PROGRESS_INTERVAL_MS = 100;
    private static final int SAMPLE_BUFFER_BYTES = 1024 * 1024;

    private final ViewTimeLineBinding binding;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnTrimVideoListener listener;
    private Uri videoUri;
    private String destinationPath;
    private int maxDurationMs = Integer.MAX_VALUE;
    private long durationMs;
    private float start;
    private float end = 1f;

    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (durationMs > 0 && binding.videoLoader.isPlaying()) {
                float position = binding.videoLoader.getCurrentPosition() / (float) durationMs;
                if (position >= end) {
                    binding.videoLoader.pause();
                    binding.videoLoader.seekTo(startMs());
                    position = start;
                }
                showPosition(position);
            }
            if (binding.videoLoader.isPlaying()) {
                mainHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public K4LVideoTrimmer(Context context) {
        this(context, null);
    }

    public K4LVideoTrimmer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public K4LVideoTrimmer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewTimeLineBinding.inflate(LayoutInflater.from(context), this, true);
        binding.timeLineBar.setOnRangeChangedListener((newStart, newEnd) -> {
            boolean startMoved = newStart != start;
            start = newStart;
            end = newEnd;
            binding.videoLoader.seekTo(startMoved ? startMs() : endMs());
            showRange();
        });
        binding.topSeekerBar.setMax(1000);
        binding.topSeekerBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && durationMs > 0) {
                    float position = Math.max(start, Math.min(end, progress / 1000f));
                    binding.videoLoader.seekTo((int) (position * durationMs));
                    binding.timeVideoView.update(start, end, position);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.playButton.setOnClickListener(v -> togglePlayback());
        binding.videoLoader.setOnClickListener(v -> togglePlayback());
        binding.saveButton.setOnClickListener(v -> trim());
        binding.cancelButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.cancelAction();
            }
        });
        binding.videoLoader.setOnPreparedListener(player -> {
            if (durationMs <= 0) {
                setDuration(player.getDuration());
            }
        });
        binding.videoLoader.setOnCompletionListener(player -> {
            binding.playButton.setVisibility(View.VISIBLE);
            binding.videoLoader.seekTo(startMs());
        });
    }

    /** The longest range that may be kept, in seconds. */
    public void setMaxDuration(int seconds) {
        maxDurationMs = seconds * 1000;
        // The library's setMaxDuration only stores the value. Here the selection is also reset to
        // start at 0 and to span at most the new maximum: 30 seconds of a 120,000 ms video gives
        // an end of 0.25.
        setDuration(durationMs);
    }

    public void setOnTrimVideoListener(OnTrimVideoListener listener) {
        this.listener = listener;
    }

    /** The folder the trimmed file is written to. */
    public void setDestinationPath(String path) {
        destinationPath = path;
    }

    public void setVideoURI(Uri uri) {
        videoUri = uri;
        binding.videoLoader.setVideoURI(uri);
        binding.timeLineView.setVideo(uri);
        String path = FileUtils.getPath(getContext(), uri);
        long size = path == null ? 0 : new File(path).length();
        binding.textSize.setText(size >= 1024 * 1024
                ? String.format(Locale.US, "%.1f MB", size / (1024f * 1024f))
                : String.format(Locale.US, "%d KB", size / 1024));
        long duration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(getContext(), uri);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration = value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            duration = 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing more to free.
            }
        }
        setDuration(duration);
    }

    /** Stops playback and lets go of the video. */
    public void destroy() {
        mainHandler.removeCallbacks(progressUpdater);
        binding.videoLoader.stopPlayback();
    }

    private void setDuration(long duration) {
        durationMs = Math.max(0, duration);
        start = 0f;
        end = durationMs > maxDurationMs ? maxDurationMs / (float) durationMs : 1f;
        binding.timeLineBar.setMaxSpan(durationMs > 0 ? Math.min(1f, maxDurationMs / (float) durationMs) : 1f);
        binding.timeLineBar.setRange(start, end);
        binding.textTime.setText(formatTime(durationMs));
        showRange();
    }

    private int startMs() {
        return (int) (start * durationMs);
    }

    private int endMs() {
        return (int) (end * durationMs);
    }

    private void showRange() {
        binding.textTimeSelection.setText(formatTime(startMs()) + " - " + formatTime(endMs()));
        showPosition(start);
    }

    private void showPosition(float position) {
        binding.topSeekerBar.setProgress((int) (position * 1000));
        binding.timeVideoView.update(start, end, position);
    }

    private void togglePlayback() {
        if (binding.videoLoader.isPlaying()) {
            binding.videoLoader.pause();
            binding.playButton.setVisibility(View.VISIBLE);
            mainHandler.removeCallbacks(progressUpdater);
        } else {
            if (binding.videoLoader.getCurrentPosition() < startMs()
                    || binding.videoLoader.getCurrentPosition() >= endMs()) {
                binding.videoLoader.seekTo(startMs());
            }
            binding.videoLoader.start();
            binding.playButton.setVisibility(View.INVISIBLE);
            mainHandler.postDelayed(progressUpdater, PROGRESS_INTERVAL_MS);
        }
    }

    private static String formatTime(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * When the whole video is selected, the library hands back the source Uri without trimming,
     * but this stub always writes a new file.
     */
    private void trim() {
        if (listener == null || videoUri == null) {
            return;
        }
        if (binding.videoLoader.isPlaying()) {
            togglePlayback();
        }
        listener.onTrimStarted();
        final String source = FileUtils.getPath(getContext(), videoUri);
        // Without a destination path, the library writes to the root of external storage, while
        // this stub writes to the app's cache folder.
        final File folder = new File(destinationPath != null ? destinationPath : getContext().getCacheDir().getPath());
        final long startUs = startMs() * 1000L;
        final long endUs = endMs() * 1000L;
        final float startFraction = start;
        final float endFraction = end;
        final OnTrimVideoListener target = listener;
        new Thread(() -> {
            try {
                if (source == null) {
                    throw new IOException("Cannot read " + videoUri);
                }
                folder.mkdirs();
                File output = new File(folder, "trimmed_" + System.currentTimeMillis() + ".mp4");
                if (!muxRange(source, output, startUs, endUs)) {
                    copyRange(new File(source), output, startFraction, endFraction);
                }
                Uri result = Uri.fromFile(output);
                mainHandler.post(() -> target.getResult(result));
            } catch (IOException e) {
                mainHandler.post(() -> target.onError(String.valueOf(e.getMessage())));
            }
        }, "K4LVideoTrimmer").start();
    }

    /** Copies the samples from startUs up to endUs into output; false when that can't be done. */
    private static boolean muxRange(String source, File output, long startUs, long endUs) {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        boolean written = false;
        try {
            extractor.setDataSource(source);
            muxer = new MediaMuxer(output.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            Map<Integer, Integer> tracks = new HashMap<>();
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    extractor.selectTrack(i);
                    tracks.put(i, muxer.addTrack(format));
                }
            }
            if (tracks.isEmpty()) {
                return false;
            }
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(source);
                String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                if (rotation != null) {
                    muxer.setOrientationHint(Integer.parseInt(rotation));
                }
            } finally {
                retriever.release();
            }
            muxer.start();
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            ByteBuffer buffer = ByteBuffer.allocate(SAMPLE_BUFFER_BYTES);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long firstUs = -1;
            while (true) {
                info.size = extractor.readSampleData(buffer, 0);
                long timeUs = extractor.getSampleTime();
                if (info.size < 0 || timeUs > endUs) {
                    break;
                }
                if (firstUs < 0) {
                    firstUs = timeUs;
                }
                info.offset = 0;
                info.presentationTimeUs = timeUs - firstUs;
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                        ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(tracks.get(extractor.getSampleTrackIndex()), buffer, info);
                written = true;
                extractor.advance();
            }
            muxer.stop();
        } catch (Exception e) {
            written = false;
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (RuntimeException ignored) {
                    // Already stopped or never started.
                }
            }
            if (!written) {
                output.delete();
            }
        }
        return written;
    }

    /** Copies the bytes from the start fraction to the end fraction of the source. */
    private static void copyRange(File source, File output, float startFraction, float endFraction) throws IOException {
        long length = source.length();
        long from = (long) (length * startFraction);
        long to = endFraction >= 1f ? length : (long) (length * endFraction);
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(output)) {
            long skipped = 0;
            while (skipped < from) {
                long step = in.skip(from - skipped);
                if (step <= 0) {
                    break;
                }
                skipped += step;
            }
            byte[] chunk = new byte[8192];
            long remaining = to - from;
            while (remaining > 0) {
                int read = in.read(chunk, 0, (int) Math.min(chunk.length, remaining));
                if (read < 0) {
                    break;
                }
                out.write(chunk, 0, read);
                remaining -= read;
            }
        }
    }
}
