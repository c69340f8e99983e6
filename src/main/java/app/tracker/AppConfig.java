/*
 * Holds one tracker's settings as public mutable fields with matching accessors, so callers can
 * either assign fields directly or go through the methods. The app id is fixed at construction,
 * while the channel and every other field stay writable afterwards. Many setters return the same
 * instance for chaining, but others return void, so a chain has to stop at those. Beyond plain
 * field reads and writes, the database and preferences names skip empty input, and the database
 * name falls back to a hash of the app id. setDid also raises hasDid, setDebugMode notifies
 * ConfigUpdater first, and the encryptor and server config setters build their values through
 * other types.
 */
package app.tracker;

import android.accounts.Account;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.tracker.experiment.Experiments;

import app.engine.ConfigUpdater;
import app.engine.EncryptedStore;
import app.engine.ExtraOption;
import app.engine.HashUtil;

import app.crypto.KeyProvider;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppConfig {
    public String deviceName;
    /**
     * Holds the map passed to setCustomParams by reference, not a copy, so later edits by the
     * caller show through; null until set.
     */
    public Map<String, Object> customParams;
    public Account account;
    /**
     * True once setDid has been called, even if the id passed was null or empty; it is not derived
     * from did.
     */
    public boolean hasDid;
    public Experiments experiments;
    public boolean batchEnabled;
    public String dbName;
    public String prefsName;
    public IdProvider idProvider;
    public List<String> tagList;
    public String sessionToken;
    public boolean gzipEnabled;
    public String did;
    /**
     * Built by either setEncryptor overload and handed back by getEncryptor as a KeyProvider; null
     * until one of them runs or the field is assigned.
     */
    public EncryptedStore encryptor;
    public String appName;
    public String sdkTag;
    public ErrorCallback errorCallback;
    public String clientId;
    public String deviceTag;
    public TokenStore tokenStore;
    public boolean autoStart;
    public boolean consoleLog;
    public String packageVersion;
    public boolean lazyInit;
    public String userId;
    public ServerConfig serverConfig;
    public String packageName;
    public String versionName;
    public int buildCode;
    public int versionCode;
    public int releaseCode;
    public String releaseName;
    public String buildName;
    /**
     * The defaults below apply to every new instance; the setters store values as given, with no
     * range checks and no consistency checks between related flags.
     */
    public boolean enabled = true;
    public boolean syncEnabled = false;
    /**
     * Zero by default; setModeOne stores 1, the same as setMode(1).
     */
    public int mode = 0;
    public boolean trackEnabled = true;
    public boolean strictMode = false;
    public boolean deviceEnabled = true;
    public boolean crashReport = true;
    public boolean serverSync = true;
    public boolean dataCollect = true;
    public boolean serviceEnabled = true;
    public boolean silentMode = false;
    public boolean jsonCheck = false;
    public boolean abEnabled = false;
    public boolean crashEnabled = false;
    public boolean sessionActive = false;
    public boolean shareEnabled = true;
    /**
     * Null until setHeaderFilter is called; the nested interface at the end of this class defines
     * its single accept method.
     */
    public HeaderFilter headerFilter = null;
    @Deprecated
    public String abVersion = null;
    @Deprecated
    public String abConfig = null;
    public boolean encrypt = true;
    public boolean localDebug = false;
    public boolean ignoreCache = false;
    public boolean exposureEnabled = true;
    public boolean referrerEnabled = true;
    public boolean locationEnabled = true;
    public boolean eventOnly = false;
    public boolean debugMode = false;
    public boolean forceDebug = false;
    public boolean recordOnly = false;
    public boolean proxyEnabled = true;
    /**
     * Retry count defaults to 6, batch size to 2000 and retry delay to 0; their setters accept any
     * int, including zero or negative values.
     */
    public int retryCount = 6;
    public boolean autoTrack = true;
    public boolean verbose = false;
    public int batchSize = 2000;
    public int retryDelay = 0;
    /**
     * Null until setHeaders is called; the caller's map is stored by reference, so later changes
     * to it show through here.
     */
    public Map<String, String> headers = null;
    public boolean nativeHook = true;
    public boolean hookEnabled = true;
    public boolean networkEnabled = true;
    /**
     * Starts empty with a small initial capacity; addHeaderKey adds to it, and duplicates collapse
     * because it is a set. getHeaderKeys returns this same set, so edits made through it change
     * the config.
     */
    public Set<String> headerKeys = new HashSet<>(4);
    /**
     * The only final field, assigned once by the constructor; getDbName derives its default
     * database name from it.
     */
    public final String appId;
    /**
     * Starts as the constructor's channelName and can be replaced later through setChannel.
     */
    public String channel;

    /**
     * Only the app id and channel are required; every other field keeps the defaults above until a
     * setter or a direct assignment changes it.
     */
    public AppConfig(@NonNull String appId, @NonNull String channelName) {
        this.appId = appId;
        this.channel = channelName;
    }

    public ErrorCallback getErrorCallback() {
        return errorCallback;
    }

    public boolean isHookEnabled() {
        return hookEnabled;
    }

    public void setNetworkEnabled(boolean networkEnabled) {
        this.networkEnabled = networkEnabled;
    }

    public String getReleaseName() {
        return releaseName;
    }

    public boolean isBatchEnabled() {
        return batchEnabled;
    }

    @NonNull
    public AppConfig setTokenStore(TokenStore tokenStore) {
        this.tokenStore = tokenStore;
        return this;
    }

    public int getReleaseCode() {
        return releaseCode;
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public AppConfig setExtraOption(ExtraOption option) {
        return this;
    }

    public Experiments getExperiments() {
        return experiments;
    }

    public AppConfig setCustomParams(Map<String, Object> params) {
        customParams = params;
        return this;
    }

    @NonNull
    public AppConfig setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public boolean isLazyInit() {
        return lazyInit;
    }

    public void setStrictMode(boolean value) {
        strictMode = value;
    }

    @NonNull
    public AppConfig setClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public TokenStore getTokenStore() {
        return tokenStore;
    }

    public AppConfig setAccount(Account account) {
        this.account = account;
        return this;
    }

    @NonNull
    public AppConfig setPackageVersion(String version) {
        packageVersion = version;
        return this;
    }

    public ExtraOption getExtraOption() {
        return null;
    }

    public AppConfig setDeviceTag(String deviceTag) {
        this.deviceTag = deviceTag;
        return this;
    }

    public void setRecordOnly(boolean recordOnly) {
        this.recordOnly = recordOnly;
    }

    public int getMode() {
        return mode;
    }

    public void setLocationEnabled(boolean locationEnabled) {
        this.locationEnabled = locationEnabled;
    }

    public void setForceDebug(boolean forceDebug) {
        this.forceDebug = forceDebug;
    }

    public String getClientId() {
        return clientId;
    }

    public AppConfig setAutoStart(boolean value) {
        autoStart = value;
        return this;
    }

    public void setIdProvider(IdProvider provider) {
        idProvider = provider;
    }

    public String getPackageVersion() {
        return packageVersion;
    }

    public void setSessionToken(String token) {
        sessionToken = token;
    }

    public void setHookEnabled(boolean hookEnabled) {
        this.hookEnabled = hookEnabled;
    }

    public IdProvider getIdProvider() {
        return idProvider;
    }

    public AppConfig setUserId(String id) {
        userId = id;
        return this;
    }

    public void setBatchEnabled(boolean enabled) {
        batchEnabled = enabled;
    }

    public String getPrefsName() {
        return prefsName;
    }

    public void setTrackEnabled(boolean enabled) {
        trackEnabled = enabled;
    }

    /**
     * Null or empty names are ignored rather than stored, so an earlier name survives:
     * setPrefsName("p") followed by setPrefsName("") leaves "p". This setter cannot clear the name
     * back to null.
     */
    public AppConfig setPrefsName(String name) {
        if (!TextUtils.isEmpty(name)) {
            prefsName = name;
        }
        return this;
    }

    public int getRetryDelay() {
        return retryDelay;
    }

    public AppConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public void setRetryDelay(int retryDelay) {
        this.retryDelay = retryDelay;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setDeviceEnabled(boolean enabled) {
        deviceEnabled = enabled;
    }

    public void setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public AppConfig setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public ServerConfig getServerConfig() {
        return serverConfig;
    }

    public void setIgnoreCache(boolean ignoreCache) {
        this.ignoreCache = ignoreCache;
    }

    public AppConfig setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    @Deprecated
    public String getAbVersion() {
        return abVersion;
    }

    public void setChannel(@NonNull String channel) {
        this.channel = channel;
    }

    /**
     * Replaces any existing serverConfig with one built by ServerConfig.create for the given type;
     * the other overload stores a ready-made instance instead.
     */
    public AppConfig setServerConfig(int type) {
        serverConfig = ServerConfig.create(type);
        return this;
    }

    @Deprecated
    public String getAbConfig() {
        return abConfig;
    }

    public void setServerSync(boolean enabled) {
        serverSync = enabled;
    }

    public AppConfig setServerConfig(ServerConfig serverConfig) {
        this.serverConfig = serverConfig;
        return this;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Uses the same empty-name guard as setPrefsName. Once a non-empty name is stored, getDbName
     * stops using the hashed app id fallback, and this setter cannot bring that fallback back.
     */
    public AppConfig setDbName(String name) {
        if (!TextUtils.isEmpty(name)) {
            dbName = name;
        }
        return this;
    }

    @Deprecated
    public AppConfig setAbVersion(String abVersion) {
        this.abVersion = abVersion;
        return this;
    }

    public int getBuildCode() {
        return buildCode;
    }

    @NonNull
    public AppConfig setConsoleLog(boolean consoleLog) {
        this.consoleLog = consoleLog;
        return this;
    }

    @Deprecated
    public AppConfig setAbConfig(String abConfig) {
        this.abConfig = abConfig;
        return this;
    }

    public String getBuildName() {
        return buildName;
    }

    /**
     * Wraps the key provider in a new EncryptedStore with a fixed suffix; the two-argument
     * overload lets the caller choose the suffix. Each call replaces the previous store.
     */
    public AppConfig setEncryptor(KeyProvider keyProvider) {
        encryptor = new EncryptedStore(keyProvider, "a");
        return this;
    }

    public AppConfig setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Same as the one-argument form, except the caller's suffix is passed straight to
     * EncryptedStore.
     */
    public AppConfig setEncryptor(KeyProvider keyProvider, String suffix) {
        encryptor = new EncryptedStore(keyProvider, suffix);
        return this;
    }

    public AppConfig setBuildCode(int buildCode) {
        this.buildCode = buildCode;
        return this;
    }

    public boolean isStrictMode() {
        return strictMode;
    }

    public void setGzipEnabled(boolean enabled) {
        gzipEnabled = enabled;
    }

    public AppConfig setBuildName(String buildName) {
        this.buildName = buildName;
        return this;
    }

    public boolean isLocationEnabled() {
        return locationEnabled;
    }

    public void setEventOnly(boolean eventOnly) {
        this.eventOnly = eventOnly;
    }

    public AppConfig setDeviceName(String name) {
        deviceName = name;
        return this;
    }

    public boolean isTrackEnabled() {
        return trackEnabled;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public boolean isDeviceEnabled() {
        return deviceEnabled;
    }

    public void setBatchSize(int batchSize) {
        this.batchSize = batchSize;
    }

    /**
     * The key goes straight into the HashSet, which accepts one null element and ignores repeats.
     */
    public void addHeaderKey(String key) {
        headerKeys.add(key);
    }

    public boolean isIgnoreCache() {
        return ignoreCache;
    }

    @NonNull
    public AppConfig setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isShareEnabled() {
        return shareEnabled;
    }

    public AppConfig setCrashEnabled(boolean enabled) {
        crashEnabled = enabled;
        return this;
    }

    public AppConfig setShareEnabled(boolean enabled) {
        shareEnabled = enabled;
        return this;
    }

    public boolean hasDid() {
        return hasDid;
    }

    public AppConfig setTagList(List<String> list) {
        tagList = list;
        return this;
    }

    /**
     * Raises hasDid before storing the id, so hasDid() returns true even after setDid(null);
     * nothing here sets it back to false.
     */
    public void setDid(String did) {
        hasDid = true;
        this.did = did;
    }

    public boolean isServerSync() {
        return serverSync;
    }

    public AppConfig setSilentMode(boolean enabled) {
        silentMode = enabled;
        return this;
    }

    /**
     * activate and deactivate only flip sessionActive, which starts false; both return this for
     * chaining.
     */
    @NonNull
    public AppConfig deactivate() {
        sessionActive = false;
        return this;
    }

    public boolean isSessionActive() {
        return sessionActive;
    }

    public AppConfig setJsonCheck(boolean enabled) {
        jsonCheck = enabled;
        return this;
    }

    @NonNull
    public AppConfig activate() {
        sessionActive = true;
        return this;
    }

    public boolean isGzipEnabled() {
        return gzipEnabled;
    }

    public void setCrashReport(boolean enabled) {
        crashReport = enabled;
    }

    public Account getAccount() {
        return account;
    }

    public boolean isEventOnly() {
        return eventOnly;
    }

    public void setLocalDebug(boolean localDebug) {
        this.localDebug = localDebug;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public String getDeviceTag() {
        return deviceTag;
    }

    public boolean isCrashEnabled() {
        return crashEnabled;
    }

    public void setNativeHook(boolean nativeHook) {
        this.nativeHook = nativeHook;
    }

    public boolean isAutoStart() {
        return autoStart;
    }

    public boolean isSilentMode() {
        return silentMode;
    }

    public AppConfig setServiceEnabled(boolean enabled) {
        serviceEnabled = enabled;
        return this;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public boolean isJsonCheck() {
        return jsonCheck;
    }

    public AppConfig setHeaderFilter(HeaderFilter value) {
        headerFilter = value;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isCrashReport() {
        return crashReport;
    }

    @NonNull
    public AppConfig setSdkTag(String sdkTag) {
        this.sdkTag = sdkTag;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public boolean isLocalDebug() {
        return localDebug;
    }

    public AppConfig setSyncEnabled(boolean syncEnabled) {
        this.syncEnabled = syncEnabled;
        return this;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isNativeHook() {
        return nativeHook;
    }

    public AppConfig setAbEnabled(boolean enabled) {
        abEnabled = enabled;
        return this;
    }

    public String getDid() {
        return did;
    }

    public boolean isServiceEnabled() {
        return serviceEnabled;
    }

    public AppConfig setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
        return this;
    }

    public Map<String, Object> getCustomParams() {
        return customParams;
    }

    public boolean isAbEnabled() {
        return abEnabled;
    }

    public void setDataCollect(boolean enabled) {
        dataCollect = enabled;
    }

    // Without a custom name, the database file is named after the hashed app id.
    public String getDbName() {
        // TextUtils.isEmpty treats null and "" alike, so a dbName that was never set also takes
        // the fallback. The fallback name is recomputed on every call and never written back into
        // dbName.
        if (TextUtils.isEmpty(dbName)) {
            return HashUtil.Digest.hash(appId) + "@bd_tea_agent.db";
        }
        return dbName;
    }

    public boolean isDataCollect() {
        return dataCollect;
    }

    public AppConfig setModeOne() {
        mode = 1;
        return this;
    }

    /**
     * Returns the EncryptedStore built by setEncryptor, widened to KeyProvider; returns null if no
     * encryptor was ever set.
     */
    public KeyProvider getEncryptor() {
        return encryptor;
    }

    public boolean isExposureEnabled() {
        return exposureEnabled;
    }

    public AppConfig setReleaseName(String releaseName) {
        this.releaseName = releaseName;
        return this;
    }

    public int getBatchSize() {
        return batchSize;
    }

    public boolean isAutoTrack() {
        return autoTrack;
    }

    public AppConfig setReleaseCode(int releaseCode) {
        this.releaseCode = releaseCode;
        return this;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setExposureEnabled(boolean enabled) {
        exposureEnabled = enabled;
    }

    /**
     * Returns the list exactly as stored by setTagList, not a copy; null until one is set.
     */
    @Nullable
    public List<String> getTagList() {
        return tagList;
    }

    public boolean isReferrerEnabled() {
        return referrerEnabled;
    }

    public void setAutoTrack(boolean autoTrack) {
        this.autoTrack = autoTrack;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public boolean isProxyEnabled() {
        return proxyEnabled;
    }

    /**
     * ConfigUpdater.update receives this config before debugMode is assigned, so during that call
     * the config still carries the previous flag. Swapping the two lines would change what the
     * updater sees.
     */
    public void setDebugMode(boolean debugMode) {
        ConfigUpdater.update(this);
        this.debugMode = debugMode;
    }

    public HeaderFilter getHeaderFilter() {
        return headerFilter;
    }

    public boolean isNetworkEnabled() {
        return networkEnabled;
    }

    public AppConfig setExperiments(Experiments experiments) {
        this.experiments = experiments;
        return this;
    }

    public String getSdkTag() {
        return sdkTag;
    }

    public boolean isConsoleLog() {
        return consoleLog;
    }

    public AppConfig setLazyInit(boolean lazyInit) {
        this.lazyInit = lazyInit;
        return this;
    }

    public Set<String> getHeaderKeys() {
        return headerKeys;
    }

    public boolean isRecordOnly() {
        return recordOnly;
    }

    public void setReferrerEnabled(boolean enabled) {
        referrerEnabled = enabled;
    }

    public boolean isSyncEnabled() {
        return syncEnabled;
    }

    public boolean isForceDebug() {
        return forceDebug;
    }

    public void setProxyEnabled(boolean enabled) {
        proxyEnabled = enabled;
    }

    /**
     * The config only stores this filter and returns it from getHeaderFilter; the filter's accept
     * method receives a non-null array of keys.
     */
    public interface HeaderFilter {
        boolean accept(@NonNull String[] keys);
    }
}
