/*
 * Decodes a file's first video track on a worker thread, renders each frame through an offscreen
 * CodecOutputSurface into a Bitmap, and queues the bitmaps for getFrame to poll. The constructor
 * turns looping on, so at end of stream decoding restarts from the beginning until stopExtract
 * sets the shared stopped flag. The worker, stopExtract and getFrame share the bounded queue and
 * that flag. The worker creates the extractor that doExtract reads.
 */
package com.tencent.melonteam.richmedia.videoclipper.util;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import com.tencent.melonteam.richmedia.videoclipper.transcoder.utils.CodecOutputSurface;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class MediaBitmapFrameExtractor {

  private static final String TAG = "MediaBitmapFrameExtractor";

  private static final int TIMEOUT_USEC = 10000;
  private MediaExtractor mExtractor;

  private static final int MAX_CACHE_FRAME_SIZE = 5;
  /**
   * Holds at most five frames, and put blocks the worker while five are waiting, so decoding runs
   * only as fast as frames are taken.
   */
  private LinkedBlockingQueue<Bitmap> mFrames = new LinkedBlockingQueue<Bitmap>(MAX_CACHE_FRAME_SIZE);

  private int mVideoTrackIndex;
  private int mAllFrameCount;
  private long mAllFrameGenTime;
  /**
   * Starts true and becomes false only once the worker thread runs, so isStopped can still report
   * true just after startExtract returns.
   */
  private AtomicBoolean mStopped;

  private boolean mLoop;

  public MediaBitmapFrameExtractor() {
    mVideoTrackIndex = -1;
    mStopped = new AtomicBoolean(true);
    mLoop = true;
  }

  public void startExtract(String inputVideo) {
    startExtract(inputVideo, 0, 0);
  }

  /**
   * Returns at once, and decoding runs on a new thread. Both sizes must be nonzero to be used;
   * otherwise the track's size is taken.
   */
  public void startExtract(final String inputVideo, final int width, final int height) {
    new Thread(new Runnable() {
      @Override
      public void run() {
        mStopped.set(false);
        try {
          MediaFormat format = extractVideoFormat(inputVideo);
          if (format != null) {
            String mime = format.getString(MediaFormat.KEY_MIME);

            CodecOutputSurface codecOutputSurface;
            if (width != 0 && height != 0) {
              codecOutputSurface = new CodecOutputSurface(width, height);
            } else {
              int videoWidth = 0;
              int videoHeight = 0;
              if (format.containsKey(MediaFormat.KEY_WIDTH)) {
                videoWidth = format.getInteger(MediaFormat.KEY_WIDTH);
              }
              if (format.containsKey(MediaFormat.KEY_HEIGHT)) {
                videoHeight = format.getInteger(MediaFormat.KEY_HEIGHT);
              }

              codecOutputSurface = new CodecOutputSurface(videoWidth, videoHeight);
            }

            MediaCodec decoder = MediaCodec.createDecoderByType(mime);
            try {
              // Decoder output goes to the surface, not to byte buffers, which is why frames are
              // read back by drawing and genFrameBitmap.
              decoder.configure(format, codecOutputSurface.getSurface(), null, 0);
              decoder.start();

              doExtract(decoder, codecOutputSurface);
            } finally {
              decoder.release();
            }
          } else {
            mStopped.set(true);
          }
        } catch (Exception e) {
          e.printStackTrace();
          mStopped.set(true);
        } finally {
          // The extractor is created first thing in extractVideoFormat, so it exists here whether
          // setup failed or decoding finished.
          mExtractor.release();
        }
      }
    }).start();
  }

  /**
   * Sets the flag, then drains and recycles each queued bitmap; bitmaps already taken by getFrame
   * stay with their holders. The worker sees the flag at its next rendered frame or at end of
   * stream.
   */
  public void stopExtract() {
    mStopped.set(true);
    while (true) {
      Bitmap b = mFrames.poll();
      if (b == null) {
        mFrames.clear();
        break;
      } else {
        if (b != null) {
          b.recycle();
        }
        if (b != null && !b.isRecycled()) {
          b.recycle();
        }
      }
    }
  }

  public boolean isStopped() {
    return mStopped.get();
  }

  @SuppressWarnings("deprecation")
  private void doExtract(MediaCodec decoder, CodecOutputSurface codecOutputSurface) throws IOException {
    ByteBuffer[] decoderInputBuffers = decoder.getInputBuffers();
    MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

    boolean outputDone = false;
    boolean inputDone = false;

    // Each pass feeds at most one sample and takes at most one output buffer, each waiting up to
    // 10 ms.
    while (!outputDone) {
      // Feed more data to the decoder.
      if (!inputDone) {
        int inputBufIndex = decoder.dequeueInputBuffer(TIMEOUT_USEC);
        if (inputBufIndex >= 0) {
          ByteBuffer inputBuf = decoderInputBuffers[inputBufIndex];
          int chunkSize = mExtractor.readSampleData(inputBuf, 0);
          if (chunkSize < 0) {
            // End of stream -- send empty frame with EOS flag set.
            decoder.queueInputBuffer(inputBufIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            inputDone = true;
          } else {
            long presentationTimeUs = mExtractor.getSampleTime();
            decoder.queueInputBuffer(inputBufIndex, 0, chunkSize, presentationTimeUs, 0 /*flags*/);
            mExtractor.advance();
          }
        }
      }

      if (!outputDone) {
        // Negative statuses, such as try-again or a format change, are ignored, and the loop
        // simply polls again.
        int decoderStatus = decoder.dequeueOutputBuffer(info, TIMEOUT_USEC);
        if (decoderStatus >= 0) {
          boolean doRender = (info.size != 0);
          // As soon as we call releaseOutputBuffer, the buffer will be forwarded
          // to SurfaceTexture to convert to a texture.  The API doesn't guarantee
          // that the texture will be available before the call returns, so we
          // need to wait for the onFrameAvailable callback to fire.
          boolean loopRestart = false;
          if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
            if (!mLoop){
              outputDone = true;
            } else {
              loopRestart = true;
            }
          }
          decoder.releaseOutputBuffer(decoderStatus, doRender);
          if (doRender) {
            if (!mStopped.get()) {
              codecOutputSurface.awaitNewImage();
              codecOutputSurface.drawImage(true);
              System.nanoTime();
              try {
                // An interrupt drops this frame and decoding goes on.
                mFrames.put(codecOutputSurface.genFrameBitmap());
              } catch (InterruptedException e) {
              }
            } else {
              // Once stopped, a rendered frame is not drawn and the loop ends. This path and a stop
              // seen at end of stream end decoding while looping is on.
              outputDone = true;
            }
          }
          if (loopRestart){
            if (!mStopped.get()){
              // Seek first, then flush to discard the decoder's pending buffers and end-of-stream
              // state, then reopen input so the next pass feeds from the start again.
              mExtractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
              decoder.flush();
              inputDone = false;
            } else {
              outputDone = true;
            }
          }
        }
      }
    }

  }

  /**
   * Non-blocking: returns null when no frame is queued, and the caller then owns the bitmap.
   */
  public Bitmap getFrame() {
    return mFrames.poll();
  }

  /**
   * Creates a fresh extractor and selects the first video track. An IOException yields null, which
   * the worker treats as stop; a file with no video track throws instead.
   */
  private MediaFormat extractVideoFormat(String path) {
    mExtractor = new MediaExtractor();
    try {
      mExtractor.setDataSource(path.toString());
      mVideoTrackIndex = selectTrack(mExtractor);
      if (mVideoTrackIndex < 0) {
        throw new RuntimeException("No video track found in " + path);
      }
      mExtractor.selectTrack(mVideoTrackIndex);
      return mExtractor.getTrackFormat(mVideoTrackIndex);

    } catch (IOException ee) {
      ee.printStackTrace();
      return null;
    }
  }

  /**
   * Index of the first track whose MIME type starts with "video/", or -1 when none does.
   */
  private static int selectTrack(MediaExtractor extractor) {
    int numTracks = extractor.getTrackCount();
    for (int i = 0; i < numTracks; i++) {
      MediaFormat format = extractor.getTrackFormat(i);
      String mime = format.getString(MediaFormat.KEY_MIME);
      if (mime.startsWith("video/")) {
        return i;
      }
    }
    return -1;
  }
}
