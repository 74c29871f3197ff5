import re, os, sys, json, glob, collections
W=os.path.abspath(os.path.join(os.path.dirname(__file__),'..','..'))
ROOT=os.path.join(W,'pending/com/kwad/sdk/core')
files=sorted(glob.glob(ROOT.replace('/pending/','/src/main/java/')+'/json/parser/*.java')+glob.glob(ROOT.replace('/pending/','/src/main/java/')+'/b/a/*.java'))
OPT={'optInt':'int','optLong':'long','optBoolean':'boolean','optDouble':'double','optString':'String','optJSONObject':'JSONObject','optJSONArray':'JSONArray'}
models=collections.defaultdict(lambda: {'fields':{}, 'files':set(), 'iface':set()})
problems=[]
def resolve(t, imports, src):
    t=t.strip()
    head=t.split('.')[0]
    if head in imports: return imports[head]+t[len(head):]
    if head[0].islower(): return t
    return None
for f in files:
    src=open(f).read()
    imports={}
    for m in re.finditer(r'^import\s+([\w.]+)\.(\w+);',src,re.M): imports[m.group(2)]=m.group(1)+'.'+m.group(2)
    iface='d_2' if 'implements d_2' in src or 'b_2 ' in src else 'JsonParser2'
    # helper param types: private static ... (Type name, JSONObject
    vars_={}
    for m in re.finditer(r'\(\s*(?:final\s+)?([\w.]+(?:\.[\w]+)*)\s+(\w+)\s*,\s*(?:final\s+)?(?:org\.json\.)?JSONObject',src):
        t,v=m.group(1),m.group(2)
        if t in ('JsonModel','b_2','com.kwad.sdk.core.JsonModel','com.kwad.sdk.core.b_2'): continue
        vars_[v]=t
    for m in re.finditer(r'(?:final\s+)?([A-Z][\w.]*|[a-z][\w]*(?:\.[\w]+)*)\s+(\w+)\s*=\s*\(\s*\1\s*\)',src):
        vars_[m.group(2)]=m.group(1)
    if not vars_:
        # casts passed directly
        for m in re.finditer(r'\(\(\s*([\w.]+)\s*\)\s*\w+\)\.',src): pass
        problems.append(('novar',f)); continue
    types=set(vars_.values())
    fq={}
    for v,t in vars_.items():
        r=resolve(t,imports,src)
        if r is None: problems.append(('unresolved',f,t)); continue
        fq[v]=r
    for v,r in fq.items():
        M=models[r]; M['files'].add(os.path.basename(f)); M['iface'].add(iface)
        for m in re.finditer(r'(?<![\w.])'+v+r'\.(\w+)\b(\s*=(?!=)\s*([^;]*);)?',src):
            fld=m.group(1); rhs=m.group(3)
            if fld in ('parseJson','toJson','equals'): continue
            typ=None
            if rhs:
                mm=re.search(r'\.(opt\w+)\(',rhs)
                cm=re.match(r'\(\s*(float|int|long|short|byte)\s*\)',rhs)
                nm=re.match(r'new\s+([\w.]+)\s*(<[^>]*>)?\s*\(',rhs)
                if cm: typ=cm.group(1)
                elif nm:
                    t=nm.group(1)
                    if t in('ArrayList','java.util.ArrayList','LinkedList'): typ='List'+(nm.group(2) or '')
                    elif t in ('HashMap',): typ='Map'
                    else: typ=resolve(t,imports,src) or t
                elif mm and mm.group(1) in OPT: typ=OPT[mm.group(1)]
                elif re.match(r'^\w+$',rhs.strip()):
                    dm=re.search(r'([\w.]+(?:<[^;=]*>)?)\s+'+rhs.strip()+r'\s*=\s*(new\s+)?',src)
                    if dm:
                        t=dm.group(1)
                        if t in ('final',): typ='?'+rhs
                        elif t in ('int','long','boolean','double','float','String'): typ=t
                        elif t.startswith(('List','ArrayList','java.util.List')): typ='List'+(t[t.find('<'):] if '<' in t else '')
                        else: typ=resolve(re.sub('<.*','',t),imports,src) or t
                    else: typ='?'+rhs
                else: typ='?'+rhs[:60]
            old=M['fields'].get(fld)
            if typ and (old is None or old.startswith('?') or old=='List' and typ.startswith('List<')): M['fields'][fld]=typ
            elif old is None: M['fields'][fld]=None
json.dump({k:{'fields':v['fields'],'files':sorted(v['files']),'iface':sorted(v['iface'])} for k,v in models.items()},open(os.path.join(os.path.dirname(__file__),'..','..','target','kwad-models.json'),'w'),indent=1)
for p in problems: print(p)
print(len(models),'models')
unk=[(k,f,t) for k,v in models.items() for f,t in v['fields'].items() if t is None or t.startswith('?')]
print(len(unk),'unknown'); 
for u in unk[:80]: print(u)
