/*
 * Plays one live or cloud-replay video channel into OpenGL views, pulling decoded YUV420 frames
 * and audio through the PpviewClientInterface singleton. Each start call first runs stopPlay,
 * stores the session parameters and launches thread_play. That thread creates and starts a native
 * player for the play type, may start thread_audio, then runs do_render until the volatile playing
 * flag clears. do_render paces frames by timestamp, feeds the single, fish-eye or four-view
 * renderer and reports status codes to the callback. The plane buffers, frame size and UTC time
 * are guarded by this object's monitor, which also serializes the native frame fetches.
 */
package vv.playlib;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.util.Calendar;
import java.util.TimeZone;

import vv.android.params.CAudioParams;
import vv.android.params.CCommonParams;
import vv.android.params.CVideoParams;
import vv.android.params.CVideoStreamParams;
import vv.playlib.render.CVideoRender;
import vv.playlib.render.CYUV420Render;
import vv.playlib.render.display_point;
import vv.playlib.render.fishrender.CYUV420FishEye180Render;
import vv.playlib.render.fishrender.CYUV420FishEye360Render;
import vv.playlib.render.fishrender.FishEyeVideoRender;
import vv.playlib.render.fishrender.VideoVRRender;
import vv.ppview.PpviewClientInterface;

public class CPlayerEx {
    private static final String TAG = "CPlayerEx";

    private Activity mActivity;
    /**
     * Fish-eye display mode wanted by the caller; do_render compares it with the fish-eye
     * renderer's own mode and re-initializes that renderer when they differ. setSurfaceview1 sets
     * it to 1 for fish type 1 and to 0 for fish type 2.
     */
    private int curFishEyeMode = 0;
    /**
     * fishType selects the rendering path throughout: 0 uses the plain YUV420 renderers, while 1
     * and 2 use the fish-eye renderer in the single view.
     */
    private FishEyeInfo fishInfo;
    private int index = -1;    // 窗口索引
    private OnPlayerCallbackListener callback;
    private GLSurfaceView gl_view1 = null;              // 1画面OpenGL视图对象
    private CVideoRender renderer1 = null;           // 1画面渲染器对象
    private FishEyeVideoRender fishEyeVideoRender = null;  // 鱼眼渲染器对象
    private GLSurfaceView gl_view4 = null;              // 4画面OpenGL视图对象
    private CVideoRender renderer4 = null;           // 4画面渲染器对象
    private Thread playthread = null;                  // 视频播放线程
    private Thread audiothread = null;                 // 音频播放线程
    /**
     * Volatile because the caller thread writes it in the start and stop calls and the render loop
     * writes it on failure, while both worker threads poll it as their loop condition.
     */
    private volatile boolean playing = false;          // 当前视频是否正在播放，true-播放中，false-已停止
    private int playhandle = 0;                        // 播放实例句柄，大于0表示有效
    private String dev_id;                             // 设备ID
    private String devIP;                             //设备IP
    private String user;                               // 用户名
    private String pass;                               // 密码
    private int chl_id;                                // 通道索引
    private int frame_rate;                            // 帧率，每秒传输多少帧
    /**
     * Also chooses which native fetch, audio and teardown calls are used; types other than 0, 1
     * and 11 create no player.
     */
    private int play_type;                             // 播放方式，0-URL, 1-d2d直播, 11-云存储回放
    private int stream_id;                             // 码流索引
    private CVideoParams video_params = null;          // 视频参数
    long m_connector;
    private String rtsp_url;// rtsp播放地址
    private int start_play_state = 0;// =0 拉流中 =1 start成功 ，停止时用于判断是否需要先Suspend
    private String startTime = null;
    /**
     * 1 draws into gl_view1 and 4 into gl_view4; do_render draws nothing for any other value.
     */
    private int playMode = 1;
    private int audioexist = 0;   //是否有音频
    private int p2ptalkexist = 0;   //是否支持对讲
    private int p2pAudioSendsize = 0;  //支持最大对讲音频包
    /**
     * thread_audio reads this; while it is 0 and no talk is running, the audio thread only sleeps.
     */
    private int audiostatus = 0;  // 音频播放状态，=0 不播放音频
    private int bTalking = 0;  //是否正在对讲
    private String myTag = ""; //播放器标记
    /**
     * Size the current plane buffers were set up for. It is passed to the native fetch with the
     * buffers and compared with each frame's size to detect a resolution change.
     */
    private int cur_width = 0;
    private int cur_height = 0;
    /**
     * Frame geometry snapshot taken under the monitor together with the buffers, so capture calls
     * convert the planes with matching dimensions.
     */
    int width;
    int height;
    int linesize;
    /**
     * Seconds in UTC taken from the latest frame's datetime; 0 when unknown or after stopPlay.
     */
    private int cur_utcTime = 0;
    private boolean isPlaying = false;
    /**
     * isCache is true while the native fetch returns positive progress values; cacheProgress holds
     * the last value reported, or -1 when none.
     */
    private boolean isCache = false;
    private int cacheProgress = -1;
    /**
     * Y, U and V plane arrays. After the first frame of a given size they are the arrays returned
     * by the active renderer's get_data calls, passed to every later fetch and then to render.
     */
    byte[] buffer0 = null;
    byte[] buffer1 = null;
    byte[] buffer2 = null;
    byte[] jpgbuffer = null;
    PpviewClientInterface onvif_c2s = null;  //onvif-c2s sdk对象
    VVAudio vvAudio;


    // 构造函数
    public CPlayerEx(final Activity activity, int index, OnPlayerCallbackListener callback) {
        mActivity = activity;
        this.index = index;
        this.callback = callback;
        onvif_c2s = PpviewClientInterface.getInstance();
        vvAudio = VVAudio.getInstance();
        video_params = new CVideoParams();
        fishInfo = new FishEyeInfo();
        // Type 0 selects the plain YUV420 renderers. setFishInfo can replace it, but only before
        // setSurfaceview1 and setSurfaceview4 create the renderers.
        fishInfo.fishType = 0;
    }

    // 构造函数
    public CPlayerEx(final Activity activity, int index, OnPlayerCallbackListener callback, FishEyeInfo fishInfo) {
        mActivity = activity;
        this.index = index;
        this.callback = callback;
        onvif_c2s = PpviewClientInterface.getInstance();
        vvAudio = VVAudio.getInstance();
        video_params = new CVideoParams();
        // The caller's FishEyeInfo is kept by reference, and its fishType decides which renderers
        // setSurfaceview1 and setSurfaceview4 create.
        this.fishInfo = fishInfo;
    }

    /**
     * 开始平移动画
     */
    private void beginTransAtranslationYnimation(View view) {
        // Slides the view down from one full height above its resting place to 0 over 3.5 seconds;
        // JumpInterpolator supplies the bounce.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", -view.getHeight(), 0);
        animator.setInterpolator(new JumpInterpolator());
        animator.setDuration(3500);
        animator.start();
    }

    /**
     * 将地址中的主机替换为本地代理地址
     */
    private String process_rtsp_url(String url) {
        String url_tmp = url;
        String host_tmp = url_tmp.substring(7);
        int index = host_tmp.indexOf(':');   // 遇到端口号以':'结尾
        if (index > 0) {
            host_tmp = host_tmp.substring(0, index);
        } else {
            // Without a colon the host ends at the first slash. With neither, the whole remainder
            // is taken as the host.
            index = host_tmp.indexOf('/');    //非默认端口 遇到'/'结束 可能有些非默认端号不用':'连接
            if (index > 0)
                host_tmp = host_tmp.substring(0, index);
        }
        return url_tmp.replace(host_tmp, "127.0.0.1");
    }

    //更新视图位置区域
    public void DisplayChange(display_point pt) {
        // Forwards the new display region to the renderer for the current view count, then
        // requests one redraw, which the plain views need because they render only when dirty.
        if (playMode == 1) {
            if (fishInfo.fishType == 1 || fishInfo.fishType == 2) {
                return;  //鱼眼不支持
            }
            renderer1.DisplayChange(pt);
            gl_view1.requestRender();
        } else if (playMode == 4) {
            renderer4.DisplayChange(pt);
            gl_view4.requestRender();
        }
    }

    //鱼眼模式切换
    public void changeFishEyeMode(int mode) {
        if (fishInfo == null) return;
        // Only fish type 1 accepts a new mode. The change takes effect when do_render next sees a
        // frame and finds that the renderer's mode differs, so init reruns on the playback thread.
        if (fishInfo.fishType == 1) {
            if (mode != curFishEyeMode) {
                curFishEyeMode = mode;
            }
        }
    }


    // 视频渲染函数
    void do_render(CVideoParams vp) {
        // got is the native fetch result: 0 means a frame, a positive value is reported as
        // buffering progress, and a negative value means nothing yet. reconnect1 counts
        // consecutive negative results.
        int got = 0, reconnect1 = 0;
        int got_video_first = 0;
        int capture_enabled = 0;
        long last_timestamp = 0;
        long last_cursystime = 0;
        long cur_timestamp = 0;
        long cur_systime = 0;
        CVideoStreamParams frame_params = new CVideoStreamParams();

        // Clearing the buffers and size makes the first fetch run with no buffers and size 0, so
        // the first sized frame always triggers renderer initialization.
        synchronized (this) {
            buffer0 = null;
            buffer1 = null;
            buffer2 = null;
            cur_width = 0;
            cur_height = 0;
        }

        while (playing) {
            // Fetching under the monitor means capture calls never see the buffers mid-swap and
            // this fetch never overlaps thread_audio's fetch.
            synchronized (this) {
                if (play_type == 11) {  //云存储回放
                    got = onvif_c2s.ReplayeGetVideoFrame(playhandle, frame_params, buffer0, buffer1, buffer2, cur_width, cur_height);
                } else {
                    got = onvif_c2s.GetVideoFrame(play_type, playhandle, frame_params, buffer0, buffer1, buffer2, cur_width, cur_height);
                }
                // A datetime of 0 means the frame carries no time, so the last known time is kept.
                if (got == 0 && frame_params.datetime != 0) {
                    cur_utcTime = frame_params.datetime;
                }
            }

            if (got == 0) {
                if (frame_params.width != 0 && frame_params.height != 0) {
                    // This branch also runs when the mode set by changeFishEyeMode differs from
                    // the renderer's mode. The frame that triggers it is not drawn; it only sizes
                    // the renderers.
                    if ((cur_width != frame_params.width || cur_height != frame_params.height)
                            || (fishEyeVideoRender != null && fishEyeVideoRender.getMode() != curFishEyeMode)) {
                        // 分辨率或鱼眼模式变化时重新初始化渲染器
                        cur_width = frame_params.width;
                        cur_height = frame_params.height;
                        // init runs here on the playback thread. Only the touch listener swap is
                        // posted to the UI thread, because views must be changed there.
                        if (fishInfo.fishType == 1 || fishInfo.fishType == 2) {
                            fishEyeVideoRender.init(frame_params.width, frame_params.height, frame_params.linesize0, curFishEyeMode);
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    gl_view1.setOnTouchListener(fishEyeVideoRender.getFishEyeOnTouchListener());
                                }
                            });
                        } else {
                            renderer1.init(frame_params.width, frame_params.height, frame_params.linesize0);
                        }
                        // The four-view renderer is kept in step so that switching playMode to 4
                        // needs no re-init. It is skipped while gl_view4 is null.
                        if (gl_view4 != null) {
                            renderer4.init(frame_params.width, frame_params.height, frame_params.linesize0);  //显示为4画面时 使用renderer4
                        }
                        //通知上层分辨率变更
                        callback.GetWidthAndHeight(index, frame_params.width, frame_params.height);

                        // Sync point for pacing: later frames measure their wall-clock and
                        // timestamp deltas from the moment of the resize.
                        last_cursystime = System.currentTimeMillis();
                        last_timestamp = frame_params.timestamp;

                        // The renderer's arrays are swapped in under the lock. Later fetches then
                        // fill the arrays the renderer draws, and capture calls see the size and
                        // buffers together.
                        synchronized (this) {
                            if (fishInfo.fishType == 1 || fishInfo.fishType == 2) {
                                buffer0 = fishEyeVideoRender.get_data0();
                                buffer1 = fishEyeVideoRender.get_data1();
                                buffer2 = fishEyeVideoRender.get_data2();
                            } else {
                                buffer0 = renderer1.get_data0();
                                buffer1 = renderer1.get_data1();
                                buffer2 = renderer1.get_data2();
                            }
                            width = frame_params.width;
                            height = frame_params.height;
                            linesize = frame_params.linesize0;
                        }
                        // A renderer that lacks any of the three arrays stops playback with status
                        // -1 before any frame is drawn.
                        if (buffer0 == null || buffer1 == null || buffer2 == null) {
                            playing = false;
                            callback.OnPlayStatusChanged(index, -1, myTag, 0);
                            return;
                        }
                        Log.e("DEBUG", buffer0.length + "   " + buffer1.length + "   " + buffer2.length + "   linesize0" + frame_params.linesize0);
                        // Status 1 means the first picture is ready. isPlaying then switches the
                        // failure timeout below from the start-up limit to the shorter mid-play
                        // limit.
                        callback.OnPlayStatusChanged(index, 1, myTag, 0);
                        isPlaying = true;
                    } else {
                        // First frame after a buffering stretch: the pacing clock is rebased so
                        // the wait does not count as lag, status 3 is reported and the progress is
                        // cleared.
                        if (isCache) {
                            isCache = false;
                            last_cursystime = System.currentTimeMillis();
                            last_timestamp = frame_params.timestamp;
                            callback.OnPlayStatusChanged(index, 3, myTag, 0);
                            cacheProgress = -1;
                        }

                        cur_systime = System.currentTimeMillis();
                        cur_timestamp = frame_params.timestamp;
                        int delay = 0;
                        // Pacing keeps wall time in step with stream time since the last sync
                        // point. With timestamps 1000 then 1040 and 15 ms elapsed, the delay is 40
                        // - 15 = 25 ms of sleep; if 60 ms had elapsed, no sleep would happen.
                        long cur_deltatime = cur_systime - last_cursystime;
                        if (cur_timestamp < last_timestamp)   // 时间戳回退时重新同步
                        {
                            last_cursystime = System.currentTimeMillis();
                            last_timestamp = frame_params.timestamp;
                        }
                        // Right after a rebase this delta is 0, so the frame is shown without
                        // waiting.
                        long cur_deltatimestamp = cur_timestamp - last_timestamp;

                        if (cur_deltatime < cur_deltatimestamp)   //播放线程的实际延迟小于视频包的延迟需要做延迟 否则不延迟
                        {
                            delay = (int) (cur_deltatimestamp - cur_deltatime);

                            // Delays under 10 ms are skipped. Above 500 ms the wait is cut into
                            // 100 ms sleeps that stop once playing clears, so stopPlay's join is
                            // not held up; 730 ms sleeps 100 ms seven times, then 30 ms.
                            if (delay >= 10) {
                                try {
                                    if (delay > 500) {
                                        for (int ss = delay; ss > 0 && playing; ss -= 100) {
                                            if (ss >= 100) {
                                                Thread.sleep(100);
                                            } else {
                                                Thread.sleep(ss);
                                            }
                                        }
                                    } else {
                                        Thread.sleep(delay);
                                    }
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Tells the caller once per session, at the first paced frame, that
                        // capture is now possible.
                        if (capture_enabled == 0) {
                            callback.OnCaptureEnable(index);
                            capture_enabled = 1;
                        }
                        // Frames are drawn only into the view that matches playMode. If that view
                        // is unset, the fetched frame is dropped.
                        if (playMode == 1 && gl_view1 != null) {
                            if (fishInfo.fishType == 1 || fishInfo.fishType == 2) {
                                fishEyeVideoRender.render(buffer0, buffer1, buffer2);
                            } else {
                                renderer1.render(buffer0, buffer1, buffer2);  //显示1画面时 使用renderer1
                            }
                            gl_view1.requestRender();
                        } else if (playMode == 4 && gl_view4 != null) {
                            renderer4.render(buffer0, buffer1, buffer2);  //显示4画面时 使用renderer4
                            gl_view4.requestRender();
                        }
                    }
                }
                // Any frame resets the failure count and marks that video has been seen, which
                // turns off the start-up timeout.
                reconnect1 = 0;
                got_video_first = 1;
            } else if (got > 0) {
                // The callback fires with status 2 only when the progress value changes, so
                // repeated equal values are not reported again.
                if (!isCache) {
                    isCache = true;
                }
                if (cacheProgress != got) {
                    cacheProgress = got;
                    callback.OnPlayStatusChanged(index, 2, myTag, got);
                }
            } else {
                // Each empty fetch sleeps 10 ms. So 3000 misses before any frame is roughly 30
                // seconds, and 1000 misses after playback began is roughly 10 seconds, plus the
                // time the fetches take.
                reconnect1++;
                try {
                    if (got_video_first == 0 && reconnect1 == 3000) {
                        playing = false;
                        callback.OnPlayStatusChanged(index, -1, myTag,0); // 30秒内无法播放
                        break;
                    }
                    // Status -99 means a stream that had started stopped delivering. Both timeouts
                    // clear playing, which also ends thread_audio.
                    if (isPlaying && reconnect1 == 1000) {
                        playing = false;
                        callback.OnPlayStatusChanged(index, -99, myTag,0); // 某个时间段内无法播放
                        break;
                    }
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // 取正在播放的视频图像并返回JPG格式的数据
    public CCommonParams getCaptureData() {
        // This unlocked check returns early without contention. It is repeated inside the lock
        // because the render thread may swap the buffers in between.
        if (buffer0 == null || buffer1 == null || buffer2 == null) {
            return null;
        }
        byte[] cur_buffer0;
        byte[] cur_buffer1;
        byte[] cur_buffer2;

        int cur_w;
        int cur_h;
        int cur_ls;

        synchronized (this) {
            if (buffer0 == null || buffer1 == null || buffer2 == null) {
                return null;
            }
            // Copies are taken under the lock so encoding works on one consistent frame while the
            // render thread keeps using the live arrays.
            cur_buffer0 = buffer0.clone();
            cur_buffer1 = buffer1.clone();
            cur_buffer2 = buffer2.clone();
            cur_w = width;
            cur_h = height;
            cur_ls = linesize;
        }
        Log.e("DEBUG", "cur_jpgbuffer " + cur_w * cur_h * 3 / 2);
        // The output array is the size of one YUV420 frame; 640x480 gives 640*480*3/2 = 460800
        // bytes. The JPEG is written into it, and jpg_len tells how much is used.
        byte[] cur_jpgbuffer = new byte[cur_w * cur_h * 3 / 2];
        int jpg_len = onvif_c2s.c2d_yuv420_to_jpg_fun(cur_w, cur_h, cur_ls, cur_buffer0, cur_buffer1, cur_buffer2, cur_jpgbuffer);
        // A non-positive length from the encoder is returned as null, the same as when there is no
        // frame yet.
        if (jpg_len <= 0) {
            return null;
        }
        CCommonParams pic_params = new CCommonParams();
        pic_params.len = jpg_len;
        pic_params.data = cur_jpgbuffer;
        return pic_params;

    }

    // 取正在播放的视频图像并保存为jpg文件
    public int getCaptureFile(String jpg_filename) {
        // Returns -4 until a frame has been set up; otherwise it passes the native encoder's
        // result through. Locking and copying follow getCaptureData.
        if (buffer0 == null || buffer1 == null || buffer2 == null) {
            return -4;
        }
        byte[] cur_buffer0;
        byte[] cur_buffer1;
        byte[] cur_buffer2;

        int cur_w;
        int cur_h;
        int cur_ls;

        synchronized (this) {
            if (buffer0 == null || buffer1 == null || buffer2 == null) {
                return -4;
            }
            cur_buffer0 = buffer0.clone();
            cur_buffer1 = buffer1.clone();
            cur_buffer2 = buffer2.clone();
            cur_w = width;
            cur_h = height;
            cur_ls = linesize;
        }

        return onvif_c2s.c2d_yuv420_to_jpgfile_fun(cur_w, cur_h, cur_ls, cur_buffer0, cur_buffer1, cur_buffer2, jpg_filename);
    }

    //获取当前播放的本地时间 秒值
    public long getFrameLocalTime() {
        synchronized (this) {
            if (cur_utcTime > 0) {
                // 当前时区
                TimeZone tz = Calendar.getInstance().getTimeZone();
                // Adds the default zone's offset at that instant. With cur_utcTime 1000000 in a
                // zone 8 hours ahead, 28800000 ms / 1000 = 28800 is added, giving 1028800. The
                // 1000L keeps the millisecond value in long range.
                return cur_utcTime + tz.getOffset(cur_utcTime * 1000L) / 1000;
            }
            return 0;
        }
    }

    //获取当前播放的UTC时间 秒值
    public long getFrameUtcTime() {
        synchronized (this) {
            return cur_utcTime;
        }
    }

    //获取窗口索引
    public int getIndex() {
        return this.index;
    }

    public float getMaxXoffset() {
        // In single view this asks renderer1, except for fish-eye types, which get a fixed 1.0;
        // any other playMode asks renderer4.
        if (playMode == 1) {
            if (fishInfo.fishType == 1 || fishInfo.fishType == 2) {
                return 1.0f; //鱼眼不支持
            }
            return renderer1.getMaxXoffset();
        } else {
            return renderer4.getMaxXoffset();
        }

    }

    // 获取对应通道是否正在录像
    public int playerIsRecording() {
        return onvif_c2s.playerIsRecording(dev_id, chl_id);
    }

    // 云台控制API函数
    public int playerPtz(int command, int level, int extend) {
        // Returns -1 until a start call has set dev_id.
        if (dev_id == null) return -1;
        return onvif_c2s.PlayerPtz(dev_id, chl_id, stream_id, command, level, extend);
    }

    // 开始录像
    public int playerStartRec(String filename, String devName, int ishisvideo) {
        return onvif_c2s.playerStartRec(dev_id, chl_id, filename, devName, ishisvideo);
    }

    // 停止录像
    public int playerStopRec() {
        return onvif_c2s.playerStopRec(dev_id, chl_id);
    }

    /**
     * 设置音频播放状态
     *
     * @param audiostatus =0 不播放音频
     */
    public int setAudioStatus(int audiostatus) {
        // Each play type has its own native switch. The stored status, which thread_audio polls,
        // changes only when that call returns 0; failures and other types return -1 and keep the
        // previous status.
        if (play_type == 0) {
            if (onvif_c2s.Setaudiostatus(playhandle, audiostatus) == 0) {
                this.audiostatus = audiostatus;
                return 0;
            }
        } else if (play_type == 1) {
            if (onvif_c2s.SetAudioStatus(dev_id, chl_id, audiostatus) == 0) {
                this.audiostatus = audiostatus;
                return 0;
            }
        } else if (play_type == 11) {
            if (onvif_c2s.ReplayeSetAudioStatus(dev_id, chl_id, audiostatus) == 0) {
                this.audiostatus = audiostatus;
                return 0;
            }
        }
        return -1;
    }

    public void setDevIp(String devIp) {
        this.devIP = devIp;
    }

    //设置鱼眼信息
    public void setFishInfo(FishEyeInfo fishInfo) {
        // Changes renderer choice only for surfaces set afterwards.
        this.fishInfo = fishInfo;
    }

    // 设置当前播放模式
    public void setPlayMode(int play_mode) {
        // do_render reads this on every frame, so a switch takes effect on the next frame; only 1
        // and 4 are drawn.
        playMode = play_mode;
    }

    // 设置1画面用的GLSurfaceView实例
    @SuppressLint("NewApi")
    public void setSurfaceview1(GLSurfaceView gl_view) {
        gl_view1 = gl_view;
        // Must run before playback, since do_render uses the renderer created here. Plain video
        // redraws only on each requestRender, while the fish-eye view is set to redraw repeatedly
        // even without new frames.
        if (fishInfo.fishType == 0) {
            renderer1 = new CYUV420Render(mActivity);
            // On a GLSurfaceView, setEGLContextClientVersion has to come before setRenderer, and
            // setRenderer may be called only once per view.
            gl_view1.setEGLContextClientVersion(2);
            gl_view1.setRenderer(renderer1);
            gl_view1.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        } else {
            if (fishInfo.fishType == 1 || fishInfo.fishType == 2) {
                fishEyeVideoRender = new VideoVRRender(mActivity, fishInfo);
                //根据鱼眼类型，首次进入预览时，校正当前鱼眼模式
                if (fishInfo.fishType == 1) {
                    curFishEyeMode = 1;
                } else if (fishInfo.fishType == 2) {
                    curFishEyeMode = 0;
                }
            }
            gl_view1.setEGLContextClientVersion(2);
            gl_view1.setRenderer(fishEyeVideoRender);
            gl_view1.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
        }
    }

    // 设置4画面用的GLSurfaceView实例
    public void setSurfaceview4(GLSurfaceView gl_view) {
        // Passing null detaches the four-view, so do_render stops initializing renderer4; the
        // renderer object itself is kept.
        if (gl_view == null) {
            gl_view4 = null;
            return;
        }
        gl_view4 = gl_view;
        if (fishInfo.fishType == 0) {
            renderer4 = new CYUV420Render(mActivity);
            gl_view4.setEGLContextClientVersion(2);
            gl_view4.setRenderer(renderer4);
            gl_view4.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        } else {
            // Type 1 uses the 360 renderer; every other non-zero type uses the 180 renderer.
            if (fishInfo.fishType == 1) {
                renderer4 = new CYUV420FishEye360Render(mActivity);
            } else {
                renderer4 = new CYUV420FishEye180Render(mActivity);
            }
            gl_view4.setEGLContextClientVersion(2);
            gl_view4.setRenderer(renderer4);
            gl_view4.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
        }
    }

    /**
     * 开始鱼眼巡航
     */
    public void startFishEyeCruise() {
        // Ignored for non-fish-eye players, and it relies on setSurfaceview1 having created the
        // fish-eye renderer.
        if (fishInfo != null && (fishInfo.fishType == 1 || fishInfo.fishType == 2)) {
            fishEyeVideoRender.startCruise();
        }
    }

    // 启动视频播放
    public int startPlay(String dev_id, String user, String pass, int chl_id, int stream_id) {
        // Defaults to device live play (type 1) at 25 fps, keeping the index and tag from
        // construction or from an earlier start.
        stopPlay();
        this.dev_id = dev_id;
        this.user = user;
        this.pass = pass;
        this.frame_rate = 25;
        this.play_type = 1;
        this.chl_id = chl_id;
        this.stream_id = stream_id;
        playing = true;
        playthread = new Thread(new thread_play());
        playthread.start();
        return 0;
    }

    // 启动视频播放
    public int startPlay(String url, String dev_id, String user, String pass, int index, int frame_rate, int play_type, int chl_id, int stream_id, String myTag) {
        // The loopback rewrite happens only for URL play. Other types never read rtsp_url.
        if (play_type == 0) {
            this.rtsp_url = process_rtsp_url(url);
        }
        // stopPlay joins the old threads before any field is overwritten, so the old session's
        // loops never see the new parameters.
        stopPlay();
        this.dev_id = dev_id;
        this.user = user;
        this.pass = pass;
        this.index = index;
        this.frame_rate = frame_rate;
        this.play_type = play_type;
        this.chl_id = chl_id;
        this.stream_id = stream_id;
        this.myTag = myTag;
        playing = true;
        playthread = new Thread(new thread_play());
        playthread.start();
        return 0;
    }

    // 启动云存储回放
    public int startPlayBack(String dev_id, String user, String pass, int index, int frame_rate, int play_type, int chl_id, int stream_id, String strTime) {
        // play_type comes from the caller here, and the fetch and teardown branches treat only 11
        // as cloud replay.
        stopPlay();
        this.dev_id = dev_id;
        this.user = user;
        this.pass = pass;
        this.index = index;
        this.frame_rate = frame_rate;
        this.play_type = play_type;
        this.chl_id = chl_id;
        this.stream_id = stream_id;
        this.startTime = strTime;
        playing = true;
        playthread = new Thread(new thread_play());
        playthread.start();
        return 0;
    }

    // 启动云存储回放
    public int startPlayBack(String dev_id, String user, String pass, int chl_id, String strTime) {
        // Fixed cloud replay of stream 0; a frame rate of 0 is handed to the native player.
        stopPlay();
        this.dev_id = dev_id;
        this.user = user;
        this.pass = pass;
        this.frame_rate = 0;
        this.play_type = 11;
        this.chl_id = chl_id;
        this.stream_id = 0;
        this.startTime = strTime;
        playing = true;
        playthread = new Thread(new thread_play());
        playthread.start();
        return 0;
    }

    // 停止视频播放
    public void stopPlay() {
        // Does nothing unless a play thread was started. Clearing playing lets do_render and
        // thread_audio leave their loops, and both are joined before the native teardown so
        // neither fetches from a stopped player.
        if (playthread != null) {
            playing = false;
            try {
                playthread.join();
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            if (audiothread != null) {
                try {
                    audiothread.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            if (play_type == 0) {
                onvif_c2s.SuspendPlay(playhandle);
            } else if (play_type == 1) {
                // start_play_state 0 means the thread never reached a start call, so the pull is
                // suspended before stopping; after a start call the code goes straight to stop.
                if (start_play_state == 0)
                    onvif_c2s.PlayerSuspend(dev_id, chl_id);
                int ret = onvif_c2s.PlayerStop(dev_id, chl_id);
                Log.e("DEBUG", "PlayerStop  ret " + ret);
            } else if (play_type == 11) {  //云存储回放
                if (start_play_state == 0)
                    onvif_c2s.ReplayerSuspend(dev_id, chl_id);
                int ret = onvif_c2s.ReplayerStop(dev_id, chl_id);
                Log.e("DEBUG", "ReplayerStop  ret " + ret);
            }


            // Per-session state is reset so that the next start begins buffering and timeout
            // tracking from scratch. The plane buffers are left as they are, so capture can still
            // use the last frame.
            playthread = null;
            audiothread = null;
            audiostatus = 0;
            start_play_state = 0;
            cur_utcTime = 0;
            isPlaying = false;
            isCache = false;
            cacheProgress = -1;
            // Both release calls run for every play type.
            onvif_c2s.ReleasePlayer(dev_id, chl_id);
            onvif_c2s.ReplayerRelease();
            vvAudio.VVAudioStopPlay();
        }

    }

    public void stopPlayBack() {
        // Replay sessions share the same teardown as live play.
        stopPlay();
    }

    // 视频播放线程，内部类
    class thread_play implements Runnable {

        @Override
        public void run() {
            // result stays -1 when no handle is created or the type is unknown, and that value is
            // what the failure callback reports.
            int result = -1;
            audioexist = 0;
            /**配置网络播放*/
            if (play_type == 0)
            {
                playhandle = onvif_c2s.createRtspClient(rtsp_url, dev_id, user, pass, 0, 1);
            } else if (play_type == 1) {
                // A non-empty device IP selects the direct-IP create call; a null or empty IP uses
                // the ID only.
                if (devIP == null || TextUtils.isEmpty(devIP)) {
                    playhandle = onvif_c2s.CreatePlayer(dev_id, user, pass, chl_id, 0);
                } else {
                    playhandle = onvif_c2s.CreatePlayerIP(dev_id, devIP, user, pass, chl_id, 0);
                }
            } else if (play_type == 11) {
                playhandle = onvif_c2s.ReplayerCreate(dev_id, user, pass, chl_id, 0);
            }

            if (playhandle > 0) {
                // The frame rate is applied for every type once a handle exists.
                onvif_c2s.setRtspClientFramerate(playhandle, frame_rate);
                if (play_type == 0) {
                    result = onvif_c2s.StartPlayUrlEx(playhandle);
                } else if (play_type == 1) {
                    result = onvif_c2s.StartPlay(dev_id, chl_id, stream_id);
                    // Marked as started as soon as the start call returns, whatever its result, so
                    // stopPlay skips the suspend from here on.
                    start_play_state = 1;
                    Log.e("DEBUG", "StartPlay   " + result);
                } else if (play_type == 11) {
                    result = onvif_c2s.ReplayerStartBytime(dev_id, chl_id, startTime);
                    start_play_state = 1;
                    Log.e("DEBUG", "ReplayerStartBytime   " + startTime + "    " + result);
                }
            }
            if (playhandle > 0 && result == 0) {

                if (play_type == 0) {
                    audioexist = onvif_c2s.Streamexists(playhandle);
                } else if (play_type == 1) {
                    audioexist = onvif_c2s.PlayerHasAudio(dev_id, chl_id);
                } else if (play_type == 11) {
                    audioexist = onvif_c2s.ReplayeHasAudio(dev_id, chl_id);
                }
                // Talk is reported as -1 whenever the maximum send size is not positive, whatever
                // p2ptalkenable returned.
                p2ptalkexist = onvif_c2s.p2ptalkenable(playhandle);
                p2pAudioSendsize = onvif_c2s.p2psendsize(playhandle);
                if (p2pAudioSendsize <= 0)
                    p2ptalkexist = -1;
                callback.OnAudiosStatusChanged(index, audioexist, p2ptalkexist, playhandle, p2pAudioSendsize);

                // The audio thread starts only when the audio query returns 1. do_render then
                // blocks this thread until playing clears.
                if (audioexist == 1) {
                    audiothread = new Thread(new thread_audio());
                    audiothread.start();
                }
                do_render(video_params);
            } else {
                callback.OnPlayStatusChanged(index, result,myTag, 0);  //result为错误码
            }
            // Only the URL player is stopped here; the device and replay players are torn down in
            // stopPlay.
            if (playhandle > 0 && play_type == 0) {
                onvif_c2s.StopPlay(playhandle);
            }
            playhandle = 0;
        }
    }

    // 音频播放线程，内部类
    class thread_audio implements Runnable {
        @Override
        public void run() {
            CAudioParams audio_stream_params = new CAudioParams();
            int got = 0;
            // A 2048-byte buffer is handed to the native fetch each time.
            byte[] buffer = new byte[8 * 256];

            while (playing) {
                // While audio is muted and no talk is running, the thread polls every 400 ms and
                // reads no frames.
                if (audiostatus == 0 && bTalking == 0) {  //如果处于静音状态暂不处理
                    try {
                        Thread.sleep(400);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Locks the outer player, the same monitor the video fetch uses, so the two
                    // native fetches never overlap.
                    synchronized (CPlayerEx.this) {
                        if (play_type == 11)
                            got = onvif_c2s.ReplayeGetAudioFrame(playhandle, audio_stream_params, buffer);

                        else
                            got = onvif_c2s.GetAudioFrame(play_type, playhandle, audio_stream_params, buffer);
                    }
                    if (got == 0) // 输出为0时正常
                    {
                        // Frames are fetched but dropped while VVAudio is in talk mode.
                        if (!vvAudio.isTalk()) {
                            Log.e("DEBUG", "audio_stream_params  " + audio_stream_params.sample_rate + "    " + audio_stream_params.bit_rate);
                            vvAudio.VVAudioWrite(buffer, audio_stream_params, audio_stream_params.len);
                        }
                    } else if (got > 0) {
                        return;
                    } else {
                        try {
                            Thread.sleep(40);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    class JumpInterpolator implements TimeInterpolator {
        @Override
        public float getInterpolation(float v) {
            float y;
            float x = v;
            // Three parabolas each reach 1.0 at their right end: 6.25*0.16 = 1.0 at 0.4,
            // 12.5*0.04+0.5 = 1.0 at 0.8, and 25*0.01+0.75 = 1.0 at 1.0. Between them the value
            // dips to 0.5 at 0.6 and 0.75 at 0.9, so it lands, rebounds twice and settles.
            if (x <= 0.4f) {
                y = 6.25f * x * x;
            } else if (x <= 0.8f) {
                y = 12.5f * (x - 0.6f) * (x - 0.6f) + 0.5f;
            } else {
                y = 25f * (x - 0.9f) * (x - 0.9f) + 0.75f;
            }
            return y;
        }
    }
}
