#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (no Android Gradle plugin here):
1. unpacks the classes of every AAR that Maven copied to target/aar into target/classes;
2. links the app's res/ with the AARs' res/ through Debian's aapt into target/resources.apk and R.java
   (aapt v1 needs a few aapt2-era constructs in the AARs' resources rewritten first);
3. writes each AAR's R class from its R.txt, with the ids that aapt gave the app."""
import glob, os, re, shutil, subprocess, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src/main/res')
GEN = os.path.join(T, 'generated-sources/r')
# attributes that API 29's framework does not know
NEW_ANDROID_ATTRS = ('lStar', 'enforceNavigationBarContrast', 'enforceStatusBarContrast', 'windowLayoutInDisplayCutoutMode')


def unpack(aar, out):
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        for jar in [n for n in names if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]:
            tmp = os.path.join(out, 'jars', os.path.basename(aar) + '-' + jar.replace('/', '_'))
            os.makedirs(os.path.dirname(tmp), exist_ok=True)
            with open(tmp, 'wb') as f:
                f.write(z.read(jar))
            with zipfile.ZipFile(tmp) as j:
                for n in j.namelist():
                    if not n.endswith('/') and not n.startswith('META-INF/MANIFEST'):
                        dest = os.path.join(T, 'classes', n)
                        os.makedirs(os.path.dirname(dest), exist_ok=True)
                        with open(dest, 'wb') as f:
                            f.write(j.read(n))
        for n in names:
            if n.startswith('res/') or n in ('R.txt', 'AndroidManifest.xml'):
                if not n.endswith('/'):
                    z.extract(n, out)


def dedupe_attrs(block):
    seen = set()
    def keep(m):
        if m.group(1) in seen:
            return ''
        seen.add(m.group(1))
        return m.group(0)
    return re.sub(r'<attr name="([^"]+)"\s*/>', keep, block.group(0))


def fix_values(text):
    text = re.sub(r'<id name=("[^"]*")\s*/>', r'<item type="id" name=\1/>', text)
    text = re.sub(r'<id name=("[^"]*")>\s*</id>', r'<item type="id" name=\1/>', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]*")', r'<attr \1', text)
    text = re.sub(r'(<attr name="android:[^"]*")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe_attrs, text, flags=re.S)
    text = re.sub(r'<dimen name=("[^"]*")>([\d.]+%)</dimen>', r'<item name=\1 type="dimen" format="fraction">\2</item>', text)
    return text


def fix_res(res, macros):
    for d in list(os.listdir(res)):
        m = re.search(r'-v(\d+)', d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    for f in glob.glob(res + '/*/*.xml'):
        text = open(f, encoding='utf-8').read()
        if '/values' in f:
            text = fix_values(text)
        else:
            text = text.replace('"@id/', '"@+id/')
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        for a in NEW_ANDROID_ATTRS:
            text = re.sub(r'<item name="android:%s">[^<]*</item>' % a, '', text)
            text = re.sub(r'\s+android:%s="[^"]*"' % a, '', text)
            text = re.sub(r'<attr name="android:%s"\s*/>' % a, '', text)
        open(f, 'w', encoding='utf-8').write(text)


def symbols(path):
    """R.txt lines -> {(kind, type, name): value}"""
    out = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            out[(parts[0], parts[1], parts[2])] = parts[3].strip()
    return out


def main():
    aars = sorted(glob.glob(os.path.join(T, 'aar', '*.aar')))
    libs = []
    for aar in aars:
        out = os.path.join(T, 'aar-x', os.path.basename(aar)[:-4])
        if not os.path.exists(out):
            unpack(aar, out)
        libs.append(out)
    macros = {}
    for lib in libs:
        for f in glob.glob(lib + '/res/values*/*.xml'):
            for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
                macros[name] = value
    for lib in libs:
        if os.path.isdir(lib + '/res') and not os.path.exists(lib + '/.fixed'):
            fix_res(lib + '/res', macros)
            for f in glob.glob(lib + '/res/values*/*.xml'):
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', open(f, encoding='utf-8').read())
                open(f, 'w', encoding='utf-8').write(text)
            open(lib + '/.fixed', 'w').close()
    res_dirs = [APP_RES] + [l + '/res' for l in libs if os.path.isdir(l + '/res')]
    os.makedirs(GEN, exist_ok=True)
    os.makedirs(os.path.join(T, 'r-symbols'), exist_ok=True)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '-M', MANIFEST, '-I', FRAMEWORK,
           '-J', GEN, '-F', os.path.join(T, 'resources.apk'), '--output-text-symbols', os.path.join(T, 'r-symbols'),
           '--no-version-vectors']
    for r in res_dirs:
        if os.path.isdir(r):
            cmd += ['-S', r]
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        cmd += ['-A', os.path.join(ROOT, 'src/main/assets')]
    if subprocess.run(cmd).returncode:
        raise SystemExit('aapt failed')
    app_pkg = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)
    app_r = os.path.join(GEN, app_pkg.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(app_r), exist_ok=True)
    os.replace(os.path.join(GEN, 'R.java'), app_r)
    app = symbols(os.path.join(T, 'r-symbols', 'R.txt'))
    packages = {}
    for lib in libs:
        if not os.path.exists(lib + '/R.txt') or not os.path.exists(lib + '/AndroidManifest.xml'):
            continue
        pkg = re.search(r'package="([^"]+)"', open(lib + '/AndroidManifest.xml').read()).group(1)
        packages.setdefault(pkg, {}).update(symbols(lib + '/R.txt'))
    for pkg, syms in packages.items():
        if pkg == app_pkg or not syms:
            continue
        types = {}
        for (kind, typ, name) in syms:
            value = app.get((kind, typ, name), '{ }' if kind == 'int[]' else '0')
            types.setdefault(typ, []).append('    public static %s %s = %s;' % (kind, name, value))
        body = ''.join('  public static final class %s {\n%s\n  }\n' % (t, '\n'.join(sorted(v))) for t, v in sorted(types.items()))
        path = os.path.join(GEN, pkg.replace('.', '/'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write('package %s;\n\npublic final class R {\n%s}\n' % (pkg, body))


if __name__ == '__main__':
    main()
