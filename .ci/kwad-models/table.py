import re,glob,os,collections
W=os.path.abspath(os.path.join(os.path.dirname(__file__),'..','..'))
files=sorted(glob.glob(W+'/src/main/java/com/kwad/sdk/core/json/parser/*.java')+glob.glob(W+'/src/main/java/com/kwad/sdk/core/b/a/*.java'))
rows=[];seen={}
for f in files:
    s=open(f).read()
    imp={mm.group(2):mm.group(1)+'.'+mm.group(2) for mm in re.finditer(r'^import\s+([\w.]+)\.(\w+);',s,re.M)}
    pkg=re.search(r'^package\s+([\w.]+);',s,re.M).group(1)
    mm=re.search(r'public\s+(?:final\s+)?void\s+(?:parseJson|a)\s*\(\s*(?:final\s+)?[\w.]+\s+(\w+)\s*,[^)]*\)\s*\{(.*?)\n\s*\}',s,re.S)
    p,body=mm.group(1),mm.group(2)
    c=re.search(r'\(\s*([\w.]+)\s*\)\s*'+p+r'\b',body)
    t=c.group(1); h=t.split('.')[0]
    fq=imp[h]+t[len(h):] if h in imp else t
    cls=pkg+'.'+os.path.basename(f)[:-5]
    if fq in seen: print('dup',fq,cls,seen[fq]); continue
    seen[fq]=cls; rows.append((fq,cls))
out='''// Stands for the Kuaishou ad SDK's generated parser table (model class -> parser).
package com.kwad.sdk.core;

import java.util.Map;

final class JsonParserTable {
    static void register(Map<Class<?>, Object> parsers) {
'''
for fq,cls in sorted(rows):
    out+='        parsers.put(%s.class, new %s());\n'%(fq,cls)
out+='    }\n}\n'
open(W+'/stubs/com/kwad/sdk/core/JsonParserTable.java','w').write(out)
print(len(rows))
