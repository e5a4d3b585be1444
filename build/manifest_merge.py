"""Minimal manifest merger: manifest_merge.py OUT APP_MANIFEST LIB_MANIFEST...

Copies the libraries' components and permissions into the app's manifest, names made absolute,
${applicationId} replaced, a component that two manifests declare merged child by child."""
import sys
import xml.etree.ElementTree as ET

A = '{http://schemas.android.com/apk/res/android}'
ET.register_namespace('android', A[1:-1])
ET.register_namespace('tools', 'http://schemas.android.com/tools')
out, app_path, libs = sys.argv[1], sys.argv[2], sys.argv[3:]
app = ET.parse(app_path)
root = app.getroot()
app_id = root.get('package')
application = root.find('application')
seen = {(e.tag, e.get(A + 'name')): e for e in application}
perms = {e.get(A + 'name') for e in root.findall('uses-permission')}


def absolute(name, pkg):
    return pkg + name if name.startswith('.') else name if '.' in name else pkg + '.' + name


for lib in libs:
    lroot = ET.parse(lib).getroot()
    pkg = lroot.get('package')
    for e in lroot.iter():
        for k, v in list(e.attrib.items()):
            if '${applicationId}' in v:
                e.set(k, v.replace('${applicationId}', app_id))
    for p in lroot.findall('uses-permission'):
        if p.get(A + 'name') not in perms:
            perms.add(p.get(A + 'name'))
            root.insert(0, p)
    lapp = lroot.find('application')
    if lapp is None:
        continue
    for comp in lapp:
        if comp.tag not in ('activity', 'activity-alias', 'service', 'receiver', 'provider'):
            continue
        comp.set(A + 'name', absolute(comp.get(A + 'name'), pkg))
        key = (comp.tag, comp.get(A + 'name'))
        if key in seen:
            names = {(c.tag, c.get(A + 'name')) for c in seen[key]}
            seen[key].extend(c for c in comp if (c.tag, c.get(A + 'name')) not in names)
        else:
            seen[key] = comp
            application.append(comp)
app.write(out, encoding='utf-8', xml_declaration=True)
