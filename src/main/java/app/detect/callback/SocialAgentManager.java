package app.detect.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.oo.nativeutil.NativeStringLoader;
import com.solvonix.uqekcnocpcigtpcvkxgx;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import app.ads.bridge.AdSdkBridge;
import app.assetloader.EncryptedAssetLoader;
import app.assetloader.LogUtil;
import app.assetloader.TaskScheduler;
import app.crypto.Base64DecryptorKt;
import sdk.core.base.env.config.ConfigManager;
import app.util.text.builder.StringBuilderUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class SocialAgentManager {
    private static final List<String> pendingXmlList = new ArrayList<>();
    private static SocialAgentManager instance = null;
    private List<ReportCallback> miniProgramCallbacks;
    private CopyOnWriteArrayList<WxConfigCallback> wxConfigCallbacks;
    private ScheduledFuture<?> loginInfoFuture;
    private volatile String wxAppid;
    private ScheduledExecutorService loginInfoExecutor;
    private List<SecurityModule> agents = new ArrayList<>();
    private boolean inited = false;
    private int defaultType = 0;

    public static SocialAgentManager getInstance() {
        if (instance == null)
            instance = new SocialAgentManager();
        return instance;
    }

    private void flushWxConfigCallbacks() {
        synchronized (SocialAgentManager.class) {
            if (wxConfigCallbacks != null && wxConfigCallbacks.size() != 0) {
                for (WxConfigCallback callback : wxConfigCallbacks) {
                    callback.onAppIdReady(wxAppid);
                    wxConfigCallbacks.remove(callback);
                }
                return;
            }
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 22), Base64DecryptorKt.decodeBase64(new byte[]{}, 112));
        }
    }

    private void loadXmlConfigs(Context context)
    {
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 203), NativeStringLoader.decodeString(new byte[]{}, 73));
        if (context == null) {
            return;
        }
        pendingXmlList.clear();
        try {
            try {
                String strSocailConfig = ConfigManager.getInstance().getValue(Base64DecryptorKt.decodeBase64(new byte[]{}, 165));
                LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 166), Base64DecryptorKt.decodeBase64(new byte[]{}, 20) + strSocailConfig);
                List<String> list = EncryptedAssetLoader.loadMode(context, strSocailConfig);
                LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 26), Base64DecryptorKt.decodeBase64(new byte[]{}, 182) + list);
                if (list == null || list.size() == 0) {
                    LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 52), NativeStringLoader.decodeString(new byte[]{}, 162));
                    return;
                }
                for (String strXml : list) {
                    String strInternalXmlData = "";
                    Document doc = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
                            .parse(new ByteArrayInputStream(strXml.getBytes()));
                    Element root = doc.getDocumentElement();
                    if (root != null) {
                        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 48), Base64DecryptorKt.decodeBase64(new byte[]{}, 232));
                        Node nodeXmlData = root.getElementsByTagName(Base64DecryptorKt.decodeBase64(new byte[]{}, 235)).item(0);
                        if (nodeXmlData != null) {
                            strInternalXmlData = nodeXmlData.getTextContent();
                            pendingXmlList.add(strInternalXmlData);
                            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 175), NativeStringLoader.decodeString(new byte[]{}, 203) + strInternalXmlData);
                        }
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            } catch (SAXException e) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
            LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 218), Base64DecryptorKt.decodeBase64(new byte[]{}, 29));
            throw e;
        }
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 115), NativeStringLoader.decodeString(new byte[]{}, 6));
    }

    public static List getAgentList(SocialAgentManager manager) {
        return manager.agents;
    }

    // Loads the named agent class; the agent joins the list once it has finished initialising.
    private void registerAgent(final String className) {
        StringBuilder builder = new StringBuilder();
        String strLog = StringBuilderUtil.buildMessage(new byte[]{}, 64, builder, className);
        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 226), strLog);
        if (className == null) {
            return;
        }
        Class<?> ownerClass = getClass();
        Class<SecurityModule> agentClass = SecurityModule.class;
        ClassLoader classLoader = ownerClass.getClassLoader();
        try {
            Class<?> loadedClass = classLoader.loadClass(className);
            if (agentClass.isAssignableFrom(loadedClass)) {
                final SecurityModule agent = (SecurityModule) loadedClass.newInstance();
                LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 51), NativeStringLoader.decodeString(new byte[]{}, 57));
                agent.init(AdSdkBridge.getInstance().getContext(), new Runnable() {
                    @Override
                    public void run() {
                        String strAddLog = NativeStringLoader.decodeString(new byte[]{}, 255) + className;
                        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 223), strAddLog);
                        getAgentList(SocialAgentManager.this).add(agent);
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    public void init() {
        synchronized (this) {
            if (!inited) {
                inited = true;

                loadXmlConfigs(AdSdkBridge.getInstance().getContext());

                for (String strConfigValue : pendingXmlList) {
                    registerAgent(strConfigValue);
                }

                try {
                    //读取配置文件
                    //设置默认状态为微信登陆模式
                    this.defaultType = 1;
                    InputStream inputStream = AdSdkBridge.getInstance().getContext().getAssets().open(Base64DecryptorKt.decodeBase64(new byte[]{}, 15));
                    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                    DocumentBuilder builder = factory.newDocumentBuilder();
                    Document doc = builder.parse(inputStream);
                    Element rootElement = doc.getDocumentElement();
                    if (rootElement != null) {
                        String strNewXmlVersion = "";
                        Node nodeVersion = rootElement.getElementsByTagName(Base64DecryptorKt.decodeBase64(new byte[]{}, 23)).item(0);
                        if (nodeVersion != null) {
                            strNewXmlVersion = nodeVersion.getTextContent();
                            if(strNewXmlVersion.equalsIgnoreCase(NativeStringLoader.decodeString(new byte[]{}, 228)))
                            {
                                this.defaultType = 1;
                            }else if(strNewXmlVersion.equalsIgnoreCase(Base64DecryptorKt.decodeBase64(new byte[]{}, 123)))
                            {
                                this.defaultType = 2;
                            }else if(strNewXmlVersion.equalsIgnoreCase(NativeStringLoader.decodeString(new byte[]{}, 4)))
                            {
                                this.defaultType = 3;
                            }else if(strNewXmlVersion.equalsIgnoreCase(NativeStringLoader.decodeString(new byte[]{}, 159)))
                            {
                                this.defaultType = 4;
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    //根据type返回SocialAgent
    public SecurityModule getDefaultAgent() {
        return getAgent(defaultType);
    }

    public SecurityModule getAgent(int type) {
        for (SecurityModule agent : agents) {
            if (agent.getType() == type) {
                return agent;
            }
        }
        return null;
    }

    public void setWxAppid(String appId) {
        wxAppid = appId;
        flushWxConfigCallbacks();
    }


    ///////////////回调///////////////参数为Activity生命周期
    public void activityOnCreate(Activity activity) {
        init();
        for (SecurityModule agent : agents) {
            agent.onCreate(activity);
        }
    }

    public void activityOnStop(Activity activity) {
        for (SecurityModule agent : agents) {
            agent.onStop(activity);
        }
    }

    public void activityOnRestart(Activity activity) {
        for (SecurityModule agent : agents) {
            agent.onRestart(activity);
        }
    }

    public void activityOnDestroy(Activity activity) {
        for (SecurityModule agent : agents) {
            agent.onDestroy(activity);
        }
    }

    public void activityonStart(Activity activity) {
        for (SecurityModule agent : agents) {
            agent.onStart(activity);
        }
    }

    public void activityOnResume(Activity activity) {
        for (SecurityModule agent : agents) {
            agent.onResume(activity);
        }
    }

    public void activityOnPause(Activity activity) {
        for (SecurityModule agent : agents) {
            agent.onPause(activity);
        }
    }

    public void activityOnSaveInstanceState(Activity activity, Bundle outState) {
        for (SecurityModule agent : agents) {
            agent.onSaveInstanceState(activity, outState);
        }
    }

    public void activityOnNewIntent(Activity activity, Intent intent) {
        for (SecurityModule agent : agents) {
            agent.onNewIntent(activity, intent);
        }
    }

    public void activityOnActivityResult(Activity activity, int requestCode, int responseCode, Intent intent) {
        for (SecurityModule agent : agents) {
            agent.onActivityResult(activity, requestCode, responseCode, intent);
        }
    }

    public void activityOnConfigurationChanged(Activity activity, Configuration newConfig) {
        for (SecurityModule agent : agents) {
            agent.onConfigurationChanged(activity, newConfig);
        }
    }

    //社交相关接口
    public void login(int tag) {
        TaskScheduler.post(new LoginTask(this, tag));
    }


    public void login(int tag, int type) {
        TaskScheduler.post(new LoginWithTypeTask(this, tag, type));
    }

    public void login(final int tag, final InfoCallback callback) {
        TaskScheduler.post(new Runnable() {
            @Override
            public void run() {
                SecurityModule agent = getInstance().getAgent(tag);
                if (agent != null)
                    agent.login(callback);
                else
                    callback.onResult(null);
            }
        });
    }


    public void logout(final int tag) {
        TaskScheduler.post(new Runnable() {
            @Override
            public void run() {
                SecurityModule agent = getInstance().getAgent(tag);
                if (agent != null)
                    agent.logout();
            }
        });
    }

    public HashMap<String, String> getUserInfo(int tag) {
        SecurityModule agent = getInstance().getAgent(tag);
        if (agent != null) {
            DetectInfo info = agent.getUserInfo();
            if (info != null) {
                HashMap<String, String> hashMap = new HashMap<String, String>();
                info.putInfo(hashMap);
                return hashMap;
            }
        }
        return null;
    }

    public void setUserInfo(int tag, HashMap<String, String> map) {
        SecurityModule agent = getInstance().getAgent(tag);
        if (agent != null) {
            agent.prepareReport(map);
        }
    }

    public HashMap<String, String> getLoginResult(int tag) {
        SecurityModule agent = getInstance().getAgent(tag);
        if (agent != null) {
            DetectInfo info = agent.getLoginResult();
            if (info != null) {
                HashMap<String, String> hashMap = new HashMap<String, String>();
                info.putInfo(hashMap);
                return hashMap;
            }
        }
        return null;
    }


    public void updateUserInfo(final int tag, final InfoCallback callback) {
        TaskScheduler.post(new Runnable() {
            @Override
            public void run() {
                SecurityModule agent = getInstance().getAgent(tag);
                if (agent != null)
                    agent.updateUserInfo(callback);
                else
                    callback.onResult(null);
            }
        });
    }

    public void updateUserInfo(int tag, int flags) {
        TaskScheduler.post(new UpdateUserInfoTask(this, tag, flags));
    }

    public void runLoginInfoExecutor(final Runnable task) {
        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 254), Base64DecryptorKt.decodeBase64(new byte[]{}, 30));
        if (task == null)
        {
            return;
        }
        if (loginInfoExecutor == null)
            loginInfoExecutor = Executors.newScheduledThreadPool(1);
        if (loginInfoFuture != null && (!loginInfoFuture.isCancelled() || !loginInfoFuture.isDone())) {
            String strLog = Base64DecryptorKt.decodeBase64(new byte[]{}, 57) + loginInfoFuture.isCancelled() + NativeStringLoader.decodeString(new byte[]{}, 85) + loginInfoFuture.isDone();
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 144), strLog);
            loginInfoFuture.cancel(true);
        }
        loginInfoFuture = null;
        loginInfoFuture = loginInfoExecutor.scheduleWithFixedDelay(task, 0L, 1, TimeUnit.SECONDS);
    }

    public void cancelLoginInfoExecutor() {
        if (loginInfoFuture != null && !loginInfoFuture.isCancelled()) {
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 206), NativeStringLoader.decodeString(new byte[]{}, 114));
            loginInfoFuture.cancel(true);
        }
    }

    public boolean isSupportSocialAgent(int tag) {
        SecurityModule agent = getInstance().getAgent(tag);
        if (agent != null)
            return agent.isSupported();
        return false;
    }


    public boolean isLogined(int tag) {
        SecurityModule agent = getInstance().getAgent(tag);
        if (agent != null)
            return agent.isLogined();
        return false;
    }

    public boolean isInited(int tag) {
        SecurityModule agent = getInstance().getAgent(tag);
        if (agent != null)
            return agent.isInited();
        return false;
    }

    public void share(final HashMap<String, String> info) {
        TaskScheduler.post(new Runnable() {
            @Override
            public void run() {
                if (info == null || info.get(NativeStringLoader.decodeString(new byte[]{}, 155)) == null) {
                    return;
                }
                SecurityModule agent = getInstance().getAgent(
                        Integer.parseInt(info.get(Base64DecryptorKt.decodeBase64(new byte[]{}, 117))));
                if (agent != null)
                    agent.share(info, new InfoCallback() {
                        @Override
                        public void onResult(DetectInfo detectInfo) {
                            if (detectInfo != null) {
                                Log.i(NativeStringLoader.decodeString(new byte[]{}, 80), NativeStringLoader.decodeString(new byte[]{}, 29) + detectInfo.getExtraInfo());
                            }
                        }
                    });
            }
        });
    }

    public void share(final HashMap<String, String> info, final InfoCallback callback) {
        TaskScheduler.post(new Runnable() {
            @Override
            public void run() {
                if (info == null || info.get(NativeStringLoader.decodeString(new byte[]{}, 85)) == null) {
                    return;
                }
                SecurityModule agent = getInstance().getAgent(
                        Integer.parseInt(info.get(NativeStringLoader.decodeString(new byte[]{}, 147))));
                if (agent != null)
                    agent.share(info, callback);
            }
        });
    }

    public void shareWithDialog(final HashMap<String, String> info) {
        TaskScheduler.post(new Runnable() {
            @Override
            public void run() {
                if (info == null || info.get(Base64DecryptorKt.decodeBase64(new byte[]{}, 238)) == null) {
                    return;
                }

                SecurityModule agent = getInstance().getAgent(
                        Integer.parseInt(info.get(NativeStringLoader.decodeString(new byte[]{}, 8))));
                if (agent != null)
                    agent.shareWithDialog(info, new InfoCallback() {
                        @Override
                        public void onResult(DetectInfo detectInfo) {
                            if (detectInfo != null) {
                                Log.i(Base64DecryptorKt.decodeBase64(new byte[]{}, 98), Base64DecryptorKt.decodeBase64(new byte[]{}, 128) + detectInfo.getExtraInfo());
                            }
                        }
                    });
            }
        });
    }

    public void shareWithDialog(final HashMap<String, String> info, final InfoCallback callback) {
        TaskScheduler.post(new Runnable() {
            @Override
            public void run() {
                if (info == null || info.get(Base64DecryptorKt.decodeBase64(new byte[]{}, 186)) == null) {
                    return;
                }

                SecurityModule agent = getInstance().getAgent(
                        Integer.parseInt(info.get(NativeStringLoader.decodeString(new byte[]{}, 110))));
                if (agent != null)
                    agent.shareWithDialog(info, callback);
            }
        });
    }

    public void invite(final HashMap<String, String> info) {
        TaskScheduler.post(new Runnable() {
            @Override
            public void run() {
                if (info == null || info.get(NativeStringLoader.decodeString(new byte[]{}, 59)) == null) {
                    return;
                }

                SecurityModule agent = getInstance().getAgent(
                        Integer.parseInt(info.get(NativeStringLoader.decodeString(new byte[]{}, 161))));
                if (agent != null)
                    agent.invite(info, new InfoCallback() {
                        @Override
                        public void onResult(DetectInfo detectInfo) {
                        }
                    });
            }
        });
    }

    public Boolean inviteEnable(final HashMap<String, String> info) {
        if (info == null || info.get(Base64DecryptorKt.decodeBase64(new byte[]{}, 151)) == null) {
            return false;
        }

        SecurityModule agent = getInstance().getAgent(
                Integer.parseInt(info.get(NativeStringLoader.decodeString(new byte[]{}, 95))));
        if (agent != null)
            return agent.isInviteEnabled();
        return false;
    }

    //找人帮忙
    public void askPeopleForSomething(int id, String[] list, String title, String content, int agentId) {
        SecurityModule agent = getInstance().getAgent(agentId);
        if (agent != null)
            agent.askPeopleForSomething(id, list, title, content, new InfoCallback() {
                @Override
                public void onResult(DetectInfo detectInfo) {
                    HashMap<String, String> hashMap = new HashMap<String, String>();
                    detectInfo.putInfo(hashMap);
                    uqekcnocpcigtpcvkxgx.vVGz(hashMap);
                }
            });
    }
    public void launchPage(int type,String strUserName,String strPath)
    {
        if (type == 3)
        {
            try {
                AdSdkBridge.getInstance().getContext().getPackageManager().getPackageInfo(Base64DecryptorKt.decodeBase64(new byte[]{}, 59), 0);
                String pkgDetailPage = NativeStringLoader.decodeString(new byte[]{}, 247) +strUserName;
                Uri uri = Uri.parse(pkgDetailPage);
                Intent it = new Intent(Base64DecryptorKt.decodeBase64(new byte[]{}, 120), uri);
                AdSdkBridge.getInstance().getContext().startActivity(it);
            } catch (Exception e) {
                Uri uri = Uri.parse(Base64DecryptorKt.decodeBase64(new byte[]{}, 142) + strPath);
                Intent intent = new Intent(Base64DecryptorKt.decodeBase64(new byte[]{}, 74), uri);
                AdSdkBridge.getInstance().getContext().startActivity(intent);
            }
        }
    }

    public void launchMiniProgram(int tag, String userName, String path) {
        SecurityModule agent = getInstance().getAgent(tag);
        if (agent != null) {
            if (!TextUtils.isEmpty(path))
                if (path.contains(NativeStringLoader.decodeString(new byte[]{}, 164)))
                    path = path.replace(NativeStringLoader.decodeString(new byte[]{}, 150), "");
            agent.launchMiniProgram(userName, path);
        }
    }

    public void openApplication(final int tag) {
        TaskScheduler.post(new Runnable() {
            @Override
            public void run() {
                SecurityModule agent = getInstance().getAgent(tag);
                if (agent != null)
                    agent.openApplication();
            }
        });
    }

    public void openWxCustomer(final String corpId, final String url, final InfoCallback callback) {
        TaskScheduler.post(new Runnable() {
            @Override
            public void run() {
                SecurityModule agent = getInstance().getAgent(1);
                if (agent != null)
                    agent.openWxCustomer(corpId, url, callback);
                else
                    callback.onResult(null);
            }
        });
    }

    public void registerMiniProgramCallbacks(ReportCallback callback) {
        if (miniProgramCallbacks == null)
            miniProgramCallbacks = new ArrayList<ReportCallback>();
        if (callback != null)
            miniProgramCallbacks.add(callback);
    }

    public void registerWxConfigCallback(WxConfigCallback callback) {
        if (wxConfigCallbacks == null)
            wxConfigCallbacks = new CopyOnWriteArrayList<WxConfigCallback>();
        if (callback == null)
            return;
        if (!TextUtils.isEmpty(wxAppid)) {
            callback.onAppIdReady(wxAppid);
            return;
        }
        wxConfigCallbacks.add(callback);
    }

    public void dispatchLaunchMiniProgramResult(final int errcode ,final String errmsg,final String extraData)
    {
        if (miniProgramCallbacks != null && !miniProgramCallbacks.isEmpty())
        {
            for (ReportCallback callback:miniProgramCallbacks) {
                if (callback == null)
                    continue;
                callback.onError(errcode,errmsg,extraData);
            }
        }
    }
    public void dispatchLaunchAppResult(final String packageName, final int errcode ,final String errmsg,final String extraData){
        if (miniProgramCallbacks != null && !miniProgramCallbacks.isEmpty())
        {
            for (ReportCallback callback:miniProgramCallbacks) {
                if (callback == null)
                    continue;
                callback.onDetected(packageName,errcode,errmsg,extraData);
            }
        }
    }
}
