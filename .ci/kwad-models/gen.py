import json, os, re, collections, glob
W=os.path.abspath(os.path.join(os.path.dirname(__file__),'..','..'))
m=json.load(open(os.path.join(os.path.dirname(__file__),'..','..','target','kwad-models.json')))
ROOT=W+'/pending/com/kwad/sdk/core'
files=sorted(glob.glob(ROOT.replace('/pending/','/src/main/java/')+'/json/parser/*.java')+glob.glob(ROOT.replace('/pending/','/src/main/java/')+'/b/a/*.java'))
# supertypes: declared type of var = new Model()
supers=collections.defaultdict(set)
extra_types=set()
def imports_of(src):
    d={}
    for mm in re.finditer(r'^import\s+([\w.]+)\.(\w+);',src,re.M): d[mm.group(2)]=mm.group(1)+'.'+mm.group(2)
    return d
def resolve(t,imp):
    h=t.split('.')[0]
    if h in imp: return imp[h]+t[len(h):]
    if h[0].islower(): return t
    return None
for f in files:
    src=open(f).read(); imp=imports_of(src)
    for mm in re.finditer(r'([\w.]+)\s+\w+\s*=\s*new\s+([\w.]+)\s*\(\s*\)',src):
        dt,nt=mm.group(1),mm.group(2)
        if dt=='final': continue
        rn=resolve(nt,imp); rd=resolve(dt,imp)
        if rn and rd and rn!=rd: supers[rn].add(rd)
        if rn: extra_types.add(rn)
def own(fq):
    parts=fq.split('.')
    for i in range(len(parts),0,-1):
        for base in ('/pending/','/src/main/java/'):
            p=W+base+'/'.join(parts[:i])
            if os.path.exists(p+'.java') or os.path.exists(p+'.kt'): return True
    return False
def split(fq):
    parts=fq.split('.')
    for i,p in enumerate(parts):
        if p[0].isupper() or (i<len(parts)-1 and '.'.join(parts[:i+1]) in m): return '.'.join(parts[:i]), parts[i:]
    return '.'.join(parts[:-1]), parts[-1:]
# all classes to emit
classes={}
def add(fq):
    if fq in classes or own(fq): return
    pk,names=split(fq)
    if not pk.startswith('com.kwad') and not pk.startswith('com.ksad'): return
    classes[fq]={'fields':{},'supers':set()}
    if len(names)>1: add(pk+'.'+'.'.join(names[:-1]))
for k in m: add(k)
for ss in supers.values():
    for x in ss: add(x)
for t in extra_types:
    if t in m or any(t==s for ss in supers.values() for s in ss): pass
    if t.startswith('com.kwad') and not t.endswith(('Exception',)) : add(t)
for k,v in m.items():
    if k in classes:
        classes[k]['fields']=v['fields']
for k,ss in supers.items():
    if k in classes: classes[k]['supers']|=ss
EXTRA={'com.kwad.components.core.webview.tachikoma.model.TachikomaParam':{'value':'int'},
       # the material cache's download record on the ad (components/ad/interstitial/cache/MaterialCache)
       'com.kwad.sdk.core.response.model.AdTemplate':{'downloadSize':'long','downloadStatus':'int'},
       # the offline package download (sdk/core/webview/download/DownloadStarter)
       'com.kwad.sdk.packages.model.AdPackageInfo':{'downloadPath':'String','downloadStartTime':'long'},
       # the interstitial page's template config and JS results (components/ad/interstitial/webpage/BaseInterstitialWebPresenter)
       'com.kwad.components.core.webview.tachikoma.model.TachikomaConfig':{'muted':'boolean'},
       'com.kwad.sdk.core.webview.jsbridge.model.JsCallResult':{'resultType':'int','resultValue':'String'}}
# config items whose generated outer class is also a config item (stubs/com/kwad/sdk/core/config/item)
CI='com.kwad.sdk.core.config.item.'
EXTENDS={CI+'CountConfigItem':(' extends AbsConfigItem<Integer>',['(String key) { super(key, 0); }']),
         CI+'InstallActivateReminderConfigItem':(' extends AbsConfigItem<Object>',['() { super(null, null); }']),
         CI+'ToggleConfigItem':(' extends AbsConfigItem<Object>',['() { super(null, null); }']),
         'com.kwad.components.ad.interstitial.report.realtime.model.InterstitialRealTimeInfo':(' extends com.kwad.sdk.commercial.payload.CommercialReportInfo',[]),
         'com.kwad.sdk.core.response.model.AdMatrixInfo.InterstitialCardInfo':(' extends AdMatrixInfo.BaseMatrixTemplate',[]),
         # an ad request's impression info is made from the scene (components/ad/interstitial/InterstitialAdLoader)
         'com.kwad.components.core.request.model.ImpInfo':('',['() { }','(com.kwad.sdk.internal.api.SceneImpl scene) { posId = scene.posId; entryScene = scene.entryScene; adNum = scene.adNum; action = scene.action; width = scene.width; height = scene.height; adStyle = scene.adStyle; urlPackage = scene.urlPackage; promoteId = scene.promoteId; comment = scene.comment; backUrl = scene.backUrl; userCommRateBuying = scene.userCommRateBuying; userCommRateSharing = scene.userCommRateSharing; screenOrientation = scene.screenOrientation; query = scene.query; }']),
         # the validate reporter's payloads carry the ad's ids and error code (sdk/commercial/validate/ValidateReporter)
         'com.kwad.sdk.commercial.validate.CommercialEventParam':(' extends com.kwad.sdk.commercial.payload.CommercialReportInfo',[]),
         'com.kwad.sdk.commercial.validate.CommercialReportParam':(' extends com.kwad.sdk.commercial.payload.CommercialReportInfo',[])}
# methods that the SDK's reporters call on a model
METHODS={'com.kwad.components.ad.interstitial.report.realtime.model.InterstitialRealTimeInfo':['public void setErrorMsg(String msg) { errorMsg = msg; }','public void setErrorCode(int code) { errorCode = code; }','public void setRenderType(long type) { renderType = type; }','public void setMaterialUrl(String url) { materialUrl = url; }'],
         'com.kwad.sdk.core.response.model.AdTemplate':['public void setDownloadSize(long size) { downloadSize = size; }','public void setDownloadType(int type) { downLoadType = type; }','public void setDownloadStatus(int status) { downloadStatus = status; }'],
         # ValidateReporter: the key and value of a check land in the two fields the parser writes (by name, then the other one)
         'com.kwad.sdk.commercial.validate.CommercialEventParam':['public static CommercialEventParam obtain() { return new CommercialEventParam(); }','public CommercialEventParam setEventName(String name) { eventName = name; return this; }','public CommercialEventParam setEventValue(String value) { eventType = value; return this; }','public CommercialEventParam bindTemplate(com.kwad.sdk.core.response.model.AdTemplate t) { setAdTemplate(t); return this; }'],
         'com.kwad.sdk.commercial.validate.CommercialReportParam':['public static CommercialReportParam obtain() { return new CommercialReportParam(); }','public CommercialReportParam setPageKey(String key) { reportType = key; return this; }','public CommercialReportParam setPageValue(String value) { reportValue = value; return this; }','public CommercialReportParam setErrorCode(int code) { errorCode = code; return this; }','public CommercialReportParam setPosId(long id) { posId = id; return this; }','public CommercialReportParam setLlsid(long id) { llsid = id; return this; }'],
         'com.kwad.sdk.internal.api.SceneImpl':['public int getAdStyle() { return adStyle; }','public void setAdStyle(int style) { adStyle = style; }','public long getPosId() { return posId; }',
             'public static SceneImpl covert(com.kwad.sdk.api.KsScene ksScene) { SceneImpl scene = new SceneImpl(); scene.posId = ksScene.getPosId(); scene.adNum = ksScene.getAdNum(); scene.width = ksScene.getWidth(); scene.screenOrientation = ksScene.getScreenOrientation(); return scene; }'],
         'com.kwad.sdk.packages.model.AdPackageInfo':['public void setDownloadStartTime(long time) { downloadStartTime = time; }'],
         'com.kwad.sdk.commercial.payload.CommercialReportInfo':['public CommercialReportInfo setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate t) { if (t != null) { posId = t.posId; llsid = t.llsid; } return this; }']}
# getters that callers outside the parsers use, over a field the parser fills
GETTERS={'com.kwad.components.ad.reward.model.RewardFraudVerifyRespInfo.FraudDataInfo':{'isFraud':'fraud','getCode':'code'}}
for k,fs in EXTRA.items():
    if k in classes: classes[k]['fields'].update(fs)
for t in list(classes):
    for f,ty in classes[t]['fields'].items():
        if ty and '.' in ty and ty.startswith('com.'): add(ty)
# superinterfaces themselves
allsupers=set(s for ss in supers.values() for s in ss)
tops=collections.defaultdict(list)
for fq in classes:
    pk,names=split(fq); tops[(pk,names[0])].append(names)
def jtype(t):
    if t is None or t.startswith('?'): return 'Object'
    if t.startswith('List'): return 'List'
    if t=='Map': return 'Map'
    if t in ('int','long','boolean','double','float','String','JSONObject','JSONArray','short','byte'): return t
    return t
out=[]
def emit(pk,path,indent,fq):
    c=classes.get(fq,{'fields':{},'supers':set()})
    name=path[-1]
    if fq in allsupers: 
        hdr=('public static interface ' if len(path)>1 else 'public interface ')+name+' extends JsonModel {'
        return [indent+hdr, indent+'}']
    base='b_2' if 'd_2' in m.get(fq,{}).get('iface',[]) else 'JsonModel'
    impl=[base if base!=name else 'com.kwad.sdk.core.'+base] if not c['supers'] else sorted(c['supers'])
    ext,ctors=EXTENDS.get(fq,('',[]))
    hdr=('public static class ' if len(path)>1 else 'public class ')+name+ext+' implements '+', '.join(impl)+' {'
    lines=[indent+hdr]+[indent+'    public '+name+c for c in ctors]
    for f,t in c['fields'].items():
        jt=jtype(t)
        if jt.startswith(pk+'.') and jt[len(pk)+1:][0].isupper(): jt=jt[len(pk)+1:]
        lines.append(indent+'    public '+jt+' '+f+';')
    lines+=[indent+'    '+x for x in METHODS.get(fq,[])]
    for g,f in GETTERS.get(fq,{}).items():
        lines.append(indent+'    public '+jtype(c['fields'][f])+' '+g+'() { return '+f+'; }')
    kids=sorted(set(tuple(n[:len(path)+1]) for (p2,_),ns in tops.items() if p2==pk for n in ns if len(n)>len(path) and tuple(n[:len(path)])==tuple(path)))
    for k in kids:
        lines+=emit(pk,list(k),indent+'    ',pk+'.'+'.'.join(k))
    lines.append(indent+'}')
    return lines
written=[]
for (pk,top),_ in tops.items():
    fq=pk+'.'+top
    body=emit(pk,[top],'',fq)
    d=W+'/stubs/'+pk.replace('.','/'); os.makedirs(d,exist_ok=True)
    txt='// Stands for the Kuaishou ad SDK model '+top+' (fields its JSON parsers read and write).\npackage '+pk+';\n\n'
    src='\n'.join(body)
    for imp in ('java.util.List','java.util.Map','org.json.JSONObject','org.json.JSONArray'):
        if re.search(r'\b'+imp.split('.')[-1]+r'\b',src): txt+='import '+imp+';\n'
    if pk!='com.kwad.sdk.core':
        txt+='import com.kwad.sdk.core.JsonModel;\n' if 'JsonModel' in src else ''
        txt+='import com.kwad.sdk.core.b_2;\n' if re.search(r'implements b_2\b',src) else ''
    txt+='\n'+src+'\n'
    open(d+'/'+top+'.java','w').write(txt); written.append(fq)
print(len(written),'files'); print('\n'.join(sorted(written)))
