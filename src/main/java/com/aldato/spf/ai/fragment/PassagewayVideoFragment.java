/*
 * Shows live video feeds and a running total count for the current user's farm, fed by a WebSocket
 * whose address ends with the farm id. Each text message is a JSON array, and only entries whose
 * "type" is PASSAGEWAY are used. The first such entry builds the video list from its "webrtc" URLs
 * and a matching set of camera labels, and later entries only update the count labels. The socket
 * listener runs off the main thread, so list and view changes are posted to the UI thread, where a
 * stream request is then sent for the labelled cameras. The lifecycle methods pause, resume and
 * clear players through CustomManager, and the socket is cancelled on destroy.
 */
package com.aldato.spf.ai.fragment;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.dialog.LoadingDialog;
import app.config.AppConfig;
import app.callback2.BaseSubscriber;
import app.callback2.RetrofitManager;

import com.aldato.spf.R;
import com.aldato.spf.ai.adapter.AIHouseDetailAdapter;
import com.aldato.spf.ai.bean.VideoBean;
import com.aldato.spf.ai.video.CustomManager;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.databinding.FragmentPassagewayVideoBinding;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PassagewayVideoFragment extends BaseVBFragment<FragmentPassagewayVideoBinding> {

    /**
     * Log tag built from the fully qualified class name.
     */
    private final String TAG = PassagewayVideoFragment.class.getName();

    /**
     * Created once by setAdapter and then reused; it reads the same list instance, so the list is
     * changed in place and the adapter is notified rather than replaced.
     */
    private AIHouseDetailAdapter adapter;

    private List<VideoBean> list = new ArrayList<>();
    //是否第一次接收数据
    private boolean isFirst = true;
    /**
     * Camera labels built in the same order as the "webrtc" URLs and sent as the stream request
     * body; position "A3" with two URLs gives "A3-1" and "A3-2".
     */
    private List<String> numbersList = new ArrayList<>();

    private boolean isPause;
    /**
     * Held so that onDestroy can cancel the connection.
     */
    public WebSocket webSocket = null;

    @Override
    public FragmentPassagewayVideoBinding getVB(LayoutInflater inflater, ViewGroup container) {
        return FragmentPassagewayVideoBinding.inflate(inflater, container, false);
    }

    @Override
    public void getData() {

        // The adapter is built before the socket opens, so the first message's
        // notifyDataSetChanged never finds it null.
        setAdapter();
        //获取socket的数据
        getSocket();

    }

    private void initDivider(){
        // Adds a vertical divider between rows using the white list divider drawable.
        DividerItemDecoration dividerItemDecorationRecommendedCourses = new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL );
        Drawable verticalDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.list_divider_white_5_bg);
        assert verticalDrawable != null;
        dividerItemDecorationRecommendedCourses.setDrawable(verticalDrawable);
        binding.rvList.addItemDecoration(dividerItemDecorationRecommendedCourses);
    }

    //初始化实时数据
    private void getSocket() {
        // The farm id is appended directly to the base socket address with no separator, so the
        // user returned by getUser_2 must already be set.
        String wsUrl = AppConfig.wsUrl + SmartPigFamilyApplication.getInstance().getUser_2().getFarmId();
        Request request = new Request.Builder().url(wsUrl).build();
        // OkHttp calls these listener methods on its own background thread, which is why every
        // view and list change below goes through runOnUiThread.
        webSocket = RetrofitManager.createOkHttpClient(activity)
                .newWebSocket(request, new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket webSocket, Response response) { //成功连接到服务器
                        super.onOpen(webSocket, response);
                        DBLog.w(TAG, "onOpen");
                    }

                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        super.onMessage(webSocket, text);
                        DBLog.w("onMessage", text);
                        //解析json数据
                        try {
                            //json字符串转为json对象
                            JSONArray jsonArray = new JSONArray(text);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                if (jsonObject.getString("type").equals("PASSAGEWAY")) {

                                    int now_count = jsonObject.getInt("now_count");
                                    String all_count = jsonObject.getString("all_count");
                                    String position = jsonObject.getString("position");
                                    JSONArray webrtcArray = jsonObject.getJSONArray("webrtc");

                                    // The flag is cleared before the UI work is posted, so later
                                    // PASSAGEWAY entries, in this message or later ones, never
                                    // rebuild the video list and only refresh the count labels.
                                    if (isFirst) {
                                        isFirst = false;
                                        // The new entries are collected here and copied into the
                                        // shared list on the UI thread, so the adapter never sees
                                        // a half-filled list.
                                        List<VideoBean> newList = new ArrayList<>();
                                        numbersList.clear();
                                        for (int j = 0; j < webrtcArray.length(); j++) {
                                            VideoBean videoBean = new VideoBean();
                                            videoBean.setUrl(webrtcArray.getString(j));
                                            newList.add(videoBean);

                                            //赋值视频编号
                                            numbersList.add(position + "-" + (j + 1));
                                        }

                                        // The stream request runs after the list is refreshed and
                                        // on the UI thread, because it shows a dialog and needs
                                        // the activity.
                                        activity.runOnUiThread(() -> {
                                            list.clear();
                                            list.addAll(newList);
                                            adapter.notifyDataSetChanged();
                                            //获取视频流
                                            getVideoStream();
                                        });
                                    }

                                    // Posted for every PASSAGEWAY entry; all_count is shown
                                    // exactly as received, and the weight label is always set to
                                    // "0".
                                    activity.runOnUiThread(() -> {
                                        //总计数量
                                        binding.tvTotalCount.setText(all_count);
                                        //总计重量
                                        binding.tvTotalWeight.setText("0");
                                    });

                                }
                            }
                        } catch (JSONException e) {
                            // Entries handled before the failing one keep their effects; nothing
                            // is rolled back.
                            Log.e(TAG, "json解析错误", e);
                        }
                    }

                    @Override
                    public void onMessage(WebSocket webSocket, ByteString bytes) {
                        super.onMessage(webSocket, bytes);
                        bytes.utf8();
                    }

                    // The close, closing and failure callbacks only log; nothing in this class
                    // opens a new socket afterwards, and isFirst stays false.
                    @Override
                    public void onClosed(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
                        super.onClosed(webSocket, code, reason);
                        DBLog.e(TAG, "onClosed");
                    }

                    @Override
                    public void onClosing(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
                        super.onClosing(webSocket, code, reason);
                        DBLog.e(TAG, "onClosing");
                    }

                    @Override
                    public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
                        super.onFailure(webSocket, t, response);
                        DBLog.e(TAG, "onFailure");
                    }

                });
    }


    /**
     * Shows the loading dialog and posts numbersList to the stream address; on success it
     * re-applies the current list through setUI, and the dialog is dismissed in onCompleted or on
     * error.
     */
    private void getVideoStream() {

        //展示进度框
        LoadingDialog.getInstance().show(requireActivity());
        String url = AppConfig.videoStreamUrl;
        requestInterface.getVideoStreamData(requireActivity(), url, numbersList, new BaseSubscriber<List<String>>(requireActivity()) {

            @Override
            public void onCompleted() {
                //隐藏进度框
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<List<String>> response) {
                // Passing the list field selects the List<VideoBean> overload of setUI.
                setUI(list);
            }

            @Override
            public void onFailure(BaseResponse<List<String>> response) {
                DBLog.e(TAG, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {

                StringUtil.showErrorCodeDetail(requireActivity(), responseThrowable);
                //隐藏进度框
                LoadingDialog.getInstance().dismissDialog();
            }
        });

    }


    /**
     * Replaces the shared list with one entry per URL string in the response; null or empty data
     * only shows the no-data label and leaves the list as it was.
     */
    private void setUI(BaseResponse<List<String>> t) {
        if (t.getData() == null || t.getData().size() == 0) {
            binding.tvNoData.setVisibility(View.VISIBLE);

        } else {
            binding.tvNoData.setVisibility(View.GONE);
            list.clear();
            for (int i = 0; i < t.getData().size(); i++) {
                VideoBean videoBean = new VideoBean();
                videoBean.setUrl(t.getData().get(i));
                list.add(videoBean);
            }

            setAdapter();
        }
    }


    /**
     * Does not change the list; it only sets the no-data label and refreshes the adapter.
     */
    private void setUI(List<VideoBean> t) {
        if (ListUtil.isNotEmpty(t)) {
            binding.tvNoData.setVisibility(View.GONE);
            setAdapter();
        } else {
            binding.tvNoData.setVisibility(View.VISIBLE);

        }
    }

    /**
     * The first call creates the adapter over the shared list and attaches it with a vertical
     * linear layout; later calls only notify. In both cases the no-data label follows the list
     * size.
     */
    private void setAdapter() {

        if (adapter == null) {
            adapter = new AIHouseDetailAdapter(requireActivity(), R.layout.item_ai_pig_house_detail, list);
            binding.rvList.setLayoutManager(new LinearLayoutManager(requireActivity()));
            binding.rvList.setAdapter(adapter);

        } else {
            adapter.notifyDataSetChanged();
        }

        if (list.size() != 0) {
            binding.tvNoData.setVisibility(View.GONE);
        } else {
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused and resumed through CustomManager's static calls in step with the
        // fragment's visibility.
        CustomManager.onPauseAll();
        this.isPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        CustomManager.onResumeAll();
        this.isPause = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.webSocket != null) {
            // cancel closes the socket at once, without a close handshake, and drops any messages
            // still queued; the video players are cleared afterwards.
            this.webSocket.cancel();
        }
        CustomManager.clearAllVideo();
    }

}
