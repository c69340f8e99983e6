/*
 * Declares the tracker's full public surface as one interface with no behavior of its own. It
 * covers setup through the init variants and initEngine, and event recording through the track,
 * log and send methods. It also covers identity and header management, view tagging and exclusion,
 * and lifecycle control through start, flush, stop and reset. An AppConfig passed at setup can be
 * read back through getAppConfig, which is marked nullable. Callbacks and listeners are registered
 * through set and add methods, and some of these have matching removals.
 */
package app.tracker;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.tracker.callback.SendCallback;
import app.tracker.experiment.Experiments;
import app.tracker.store.EventStore;
import app.tracker.store.SettingsStore;

import app.engine.AppContext;
import app.engine.EventCache;
import app.engine.HeaderConfig;
import app.engine.NetworkCallback;

import com.bytedance.applog.alink.IALinkListener;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public interface TrackerApi {
    /**
     * There are three init variants: context only, context plus AppConfig, and both of those plus
     * an Activity; the config must be non-null in the latter two.
     */
    void init(@NonNull Context context);

    void initWithAppConfig(@NonNull Context context, @NonNull AppConfig appConfig);

    void initWithActivity(@NonNull Context context, @NonNull AppConfig appConfig, Activity activity);

    void initLocalStore(@NonNull Context context);

    void start();

    void flush();

    boolean isStarted();

    /**
     * Recorders have both a set form and an add form; the signatures do not say whether setting
     * one clears recorders added earlier.
     */
    void setEventRecorder(EventRecorder recorder);

    void addRecorder(EventRecorder recorder);

    void track(String event, JSONObject json);

    void logEvent(@NonNull String type, @Nullable JSONObject config);

    /**
     * Takes the same event type and config as logEvent, plus an int priority whose range this
     * signature does not constrain.
     */
    void trackWithPriority(@NonNull String type, @Nullable JSONObject config, int priority);

    /**
     * The argument order is longitude first, then latitude, which is the reverse of the common
     * latitude-longitude order.
     */
    void trackLocation(float longitude, float latitude, String locationName);

    void trackCustomEvent(@NonNull String event, @Nullable JSONObject config);

    /**
     * The overload without a count takes the same event and Bundle but lets the implementation
     * decide the count.
     */
    void trackBundleEvent(@NonNull String event, @Nullable Bundle config, int count);

    void trackBundleEvent(@NonNull String event, @Nullable Bundle config);

    void trackObject(Object instance, JSONObject config);

    void trackPageView(Activity activity, JSONObject config);

    @Deprecated
    void setAutoTrack(boolean flag);

    @Deprecated
    boolean isAutoTrackEnabled();

    void setUserProfile(@NonNull String key, @NonNull String value);

    /**
     * Both the add and set forms accept null, but only the setter is marked as callable from any
     * thread.
     */
    void addResultCallback(@Nullable ResultCallback listener);

    @AnyThread
    void setResultCallback(@Nullable ResultCallback listener);

    /**
     * Returns the named value or the supplied default; the typed overload also takes a Class token
     * for the expected type and carries no nullability annotation.
     */
    @Nullable
    <T> T getConfigValue(String configName, T defaultValue);

    <T> T getConfigValueTyped(String configName, T defaultValue, Class<T> clazz);

    boolean isLaunched();

    @Nullable
    AppConfig getAppConfig();

    @NonNull
    JSONObject getHeaderInfo();

    void setBlockedKeys(List<String> keys, boolean merge);

    void setHeaderOverride(JSONObject header);

    void setChannel(@NonNull String customChannel);

    /**
     * These identity getters are marked non-null, so implementations must return some string, such
     * as an empty one, when the value is unknown.
     */
    @NonNull
    String getDid();

    String getDeviceBrand();

    @NonNull
    String getUserUniqueId();

    void setUserIdValue(Long id);

    @NonNull
    String getChannelName();

    @NonNull
    String getSdkVersion();

    @Deprecated
    String getLegacyId();

    boolean isActive();

    void setPushToken(@NonNull String fcmToken);

    void setCustomField(String key, Object value);

    /**
     * mergeHeader, setHeader, setRawHeader, setHeaderOverride and setExtraHeader each take a
     * single JSONObject, so the signatures alone do not tell them apart.
     */
    void mergeHeader(JSONObject patch);

    void setHeader(JSONObject header);

    @NonNull
    String getAppId();

    void setRawHeader(JSONObject header);

    void setRemoteFlag(boolean refreshCache, String defValue);

    void setJsonCallback(JsonCallback callback);

    @Nullable
    SecurityConfig getSecurityConfig();

    void setRawObject(Object instance);

    void setApiUrl(String url);

    void setLogEnabled(boolean flag);

    void setProxyUrl(String url);

    void setExtraParams(Map<String, String> params);

    Map<String, String> getExtraParams();

    void setSessionCallback(int type, TimerListener listener);

    void setChannelTag(String tag);

    void setSecurityConfig(SecurityConfig securityConfig);

    /**
     * The single form returns a String for one uid, while fetchRemoteIds takes a map of ids and
     * returns nothing.
     */
    String fetchRemoteId(Context context, String uid, boolean strictValue, SyncMode syncMode);

    void fetchRemoteIds(Context context, Map<String, String> ids, boolean strictValue, SyncMode syncMode);

    void setSessionId(String sessionId);

    /**
     * Registration takes both listener kinds together, and the matching removeEventListener takes
     * the same pair; a separate one-argument overload removes only an EventListener.
     */
    void addEventListener(EventListener eventListener, SessionListener sessionListener);

    @NonNull
    String getAppVersion();

    void setUniqueId(String uniqueId);

    @Nullable
    AppContext getAppContext();

    Context getContext();

    void setViewTag(@NonNull View view, @NonNull String tag);

    void setDomain(@Nullable String domain);

    void setRegion(@NonNull String region);

    boolean isFirstLaunch();

    boolean isViewIgnored(View view);

    void sendEventWithCallback(JSONObject event, SendCallback callback);

    void setNetworkCallback(NetworkCallback callback);

    void sendRealtimeEvent(JSONObject event, SendCallback callback);

    void setExtraHeader(JSONObject header);

    void bindIdentity(Map<String, String> ids, IDBindCallback callback);

    void removeEventListener(EventListener eventListener, SessionListener sessionListener);

    void setAccount(Account account);

    void setProfile(JSONObject profile);

    void setObjectTag(Object target, String tag);

    void setBlacklist(String[] list);

    void clearCache();

    void stopSession();

    void stop();

    void setTimeOffset(long serverTime);

    void setViewName(View targetView, String viewName);

    @NonNull
    SettingsStore getSettingsStore(@NonNull String name);

    void setViewLabel(@NonNull View view, @NonNull String label);

    boolean isEngineEnabled();

    JSONObject getViewProperties(View view);

    void trackViewEvent(View targetView, JSONObject json);

    void setCustomHeaders(HashMap<String, Object> customHeaders);

    void initEngine(@NonNull Context context);

    void reset();

    void setViewProperties(View view, JSONObject json);

    void setAutoFlush(boolean flush);

    @Nullable
    JSONObject getCustomHeader();

    void addRequestCallback(RequestListener requestListener);

    @NonNull
    String getDeviceModel();

    JsonCallback getJsonCallback();

    boolean isInitialized();

    boolean isBackground();

    void setEventListener(EventListener eventListener);

    void removeEventListener(EventListener eventListener);

    void setCarrier(@NonNull String carrier);

    void ignoreView(View view);

    void setIgnoreClasses(Class<?>... classes);

    void addIgnoreClasses(Class<?>... classes);

    /**
     * Declares five checked exceptions, so every caller must catch or rethrow them.
     */
    void handleDeepLink(Uri linkData) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException;

    @NonNull
    String getDeviceId();

    void setAppContext(@NonNull AppContext appContext);

    void setPrivacyMode(boolean enabled);

    void clearUserData();

    void trackDialogEvent(Dialog alertDialog, String text);

    IALinkListener getAlinkListener();

    void trackExposure(View view);

    ViewExposureManager getViewExposureManager();

    @NonNull
    String getUserAgent();

    void setSessionTag(@NonNull String sessionTag);

    void setParamsProvider(HeaderProvider headerProvider);

    void setAlinkListener(IALinkListener iaLinkListener);

    @NonNull
    String getCarrierName();

    @Nullable
    HeaderConfig getHeaderConfig();

    EventStore getEventStore();

    @NonNull
    String getUdid();

    boolean isClassIgnored(Class<?> clazz);

    @NonNull
    String getDeviceName();

    /**
     * Marked non-null, unlike AppConfig.getExperiments, which returns the stored field and may
     * return null.
     */
    @NonNull
    Experiments getExperiments();

    void setCustomParam(@Nullable String key, @Nullable String jsonString);

    void trackActivity(@NonNull Activity activity, int type);

    void setRequestListener(RequestListener requestListener);

    void setActivity(Activity activity);

    EventCache getEventCache();

    boolean isDebugMode();

    void setEventStore(EventStore eventStore);

    void setSessionKey(@NonNull String key);

    int getState();

    /**
     * Nullable getter paired with setServerConfig; AppConfig also holds a serverConfig of its own.
     */
    @Nullable
    ServerConfig getServerConfig();

    void setServerConfig(ServerConfig serverConfig);

    /**
     * Takes an int mode, as AppConfig.setMode does, with no enum limiting its values.
     */
    void setTrackMode(int mode);
}
