#!/usr/bin/env python3
"""Build step run by aapt/pom.xml before the app compiles.

1. Takes classes.jar and libs/*.jar out of every AAR that Maven copied to aapt/target/aars and
   merges them into aapt/target/aar-classes.jar, which the app's pom puts on its class paths.
2. Copies each AAR's res/ with the rewrites Debian's aapt 10 needs, then runs one aapt over
   src/main/res and the libraries' res/, making R for the app and for every library package and
   the resource package that Robolectric loads (com/android/tools/test_config.properties).
3. Copies the sources to compile (src/main/java and stubs/, less the files that
   excluded-sources.txt names, and less stubs/server, a program of its own) to aapt/target/src.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), '..'))
OUT = os.path.join(ROOT, 'aapt', 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.project.nduyuanyuzhou'
APPLICATION_ID = 'com.project.weimiaoqyy'
# R classes that the code names besides those of the libraries
EXTRA_PACKAGES = ['com.project.weimiaoqyy', 'com.lxj.xpopup']


def newer(src, dst):
    return not os.path.exists(dst) or os.path.getmtime(src) > os.path.getmtime(dst)


def unpack_aars():
    aars = sorted(glob.glob(os.path.join(OUT, 'aars', '*.aar')))
    libs = []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(OUT, 'aar', name)
        stamp = os.path.join(dest, '.stamp')
        if newer(aar, stamp):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            open(stamp, 'w').close()
        libs.append((name, dest))
    merged = os.path.join(OUT, 'aar-classes.jar')
    if any(newer(os.path.join(d, '.stamp'), merged) for _, d in libs) or newer(__file__, merged):
        seen = set()
        with zipfile.ZipFile(merged + '.tmp', 'w', zipfile.ZIP_DEFLATED) as out:
            services = {}
            for name, d in libs:
                for jar in [os.path.join(d, 'classes.jar')] + sorted(glob.glob(os.path.join(d, 'libs', '*.jar'))):
                    if not os.path.exists(jar):
                        continue
                    with zipfile.ZipFile(jar) as z:
                        for e in z.infolist():
                            if e.is_dir():
                                continue
                            n = e.filename
                            if n.startswith('META-INF/services/'):
                                services.setdefault(n, []).append(z.read(n))
                                continue
                            if n.endswith('.kotlin_module'):
                                n = 'META-INF/%s-%s' % (name, os.path.basename(n))
                            if n in seen or n.upper().startswith('META-INF/MANIFEST') or n.endswith(('.SF', '.RSA', '.DSA')):
                                continue
                            seen.add(n)
                            data = z.read(e.filename)
                            out.writestr(n, old_verifier(jetify(data)) if n.endswith('.class') else data)
            for n, parts in services.items():
                out.writestr(n, b'\n'.join(parts))
        os.replace(merged + '.tmp', merged)
    return libs


# Classes of the support library that some AARs (SmartRefreshLayout, RoundedImageView) were compiled
# against, and where AndroidX has them: their references are rewritten as Jetifier would.
JETIFY = [('android/support/annotation/', 'androidx/annotation/'),
          ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
          ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
          ('android/support/v4/view/', 'androidx/core/view/'),
          ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
          ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
          ('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
          ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
          ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout')]


def old_verifier(data):
    """Java 6/7 class files that ship without stack map frames (Android's tools never needed them)
    get version 49, which the JVM verifies without frames."""
    if data[7] in (50, 51) and b'StackMapTable' not in data:
        return data[:6] + bytes([0, 49]) + data[8:]
    return data


def jetify(data):
    """Rewrites the support-library class names in a class file's constant pool."""
    if b'android/support/' not in data:
        return data
    import struct
    count = struct.unpack('>H', data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            s = data[i + 3:i + 3 + length]
            if b'android/support/' in s:
                text = s.decode('utf-8')
                for old, new in JETIFY:
                    text = re.sub(re.escape(old) + r'(?![\w/]*(INotificationSideChannel|IResultReceiver))', new, text)
                s = text.encode('utf-8')
            out.append(bytes([1]) + struct.pack('>H', len(s)) + s)
            i += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[i:i + size])
            i += size
            n += tag in (5, 6)
        n += 1
    out.append(data[i:])
    return b''.join(out)


MACRO_RE = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)


def rewrite_library_res(libs):
    """Copies each library's res/ into aapt/target/libres with the rewrites aapt 10 needs."""
    result = []
    macros = {}
    for name, d in libs:
        for f in glob.glob(os.path.join(d, 'res', 'values*', '*.xml')):
            for m in MACRO_RE.finditer(open(f, encoding='utf-8').read()):
                macros[m.group(1)] = m.group(2).strip()
    for name, d in libs:
        res = os.path.join(d, 'res')
        manifest = os.path.join(d, 'AndroidManifest.xml')
        pkg = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        if not os.path.isdir(res) or not os.listdir(res):
            result.append((pkg, None))
            continue
        dest = os.path.join(OUT, 'libres', name)
        stamp = os.path.join(dest, '.stamp')
        if newer(os.path.join(d, '.stamp'), stamp) or newer(__file__, stamp):
            shutil.rmtree(dest, ignore_errors=True)
            for folder in sorted(os.listdir(res)):
                api = re.search(r'-v(\d+)(-|$)', folder)
                if folder.startswith('navigation') or (api and int(api.group(1)) >= 30):
                    continue
                os.makedirs(os.path.join(dest, folder), exist_ok=True)
                for f in os.listdir(os.path.join(res, folder)):
                    src = os.path.join(res, folder, f)
                    dst = os.path.join(dest, folder, f)
                    if not f.endswith('.xml'):
                        shutil.copy(src, dst)
                        continue
                    text = open(src, encoding='utf-8').read()
                    text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
                    if folder.startswith('values'):
                        text = fix_values(text)
                    else:
                        text = re.sub(r'"@id/', '"@+id/', text)
                    open(dst, 'w', encoding='utf-8').write(text)
            open(stamp, 'w').close()
        result.append((pkg, dest))
    return result


def fix_values(text):
    text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
    text = MACRO_RE.sub('', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = text.replace('<attr name="android:lStar"/>', '')

    def styleable(m):
        seen, body = set(), []
        for a in re.finditer(r'<attr\b[^>]*?(/>|>.*?</attr>)', m.group(2), re.S):
            attr = a.group(0)
            n = re.search(r'name="([^"]+)"', attr).group(1)
            if n in seen:
                continue
            seen.add(n)
            if n.startswith('android:'):
                attr = re.sub(r'\s+format="[^"]*"', '', attr)
            body.append(attr)
        return m.group(1) + '\n'.join(body) + '</declare-styleable>'
    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)</declare-styleable>', styleable, text, flags=re.S)

    def dimen(m):
        v = m.group(2).strip()
        if re.fullmatch(r'-?[\d.]+%p?', v):
            return '<item type="dimen" format="fraction" name="%s">%s</item>' % (m.group(1), v)
        if re.fullmatch(r'-?[\d.]+', v):
            return '<item type="dimen" format="float" name="%s">%s</item>' % (m.group(1), v)
        return m.group(0)
    return re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*)</dimen>', dimen, text)


def run_aapt(libres):
    gen = os.path.join(OUT, 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages = sorted({p for p, _ in libres} | set(EXTRA_PACKAGES))
    cmd = ['aapt', 'package', '-f', '-m', '-J', gen, '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
           '-S', os.path.join(ROOT, 'src/main/res')]
    # resources of the stand-ins in stubs/ (their R classes are the app's table, as every R here)
    cmd += sum([['-S', d] for d in sorted(glob.glob(os.path.join(ROOT, 'stubs', '*', 'res')))], [])
    for _, d in libres:
        if d:
            cmd += ['-S', d]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['--auto-add-overlay', '--no-version-vectors', '--extra-packages', ':'.join(packages),
            '--rename-manifest-package', APPLICATION_ID, '-I', FRAMEWORK,
            '-F', os.path.join(OUT, 'resources.ap_')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr[-20000:])
        sys.exit('aapt failed')
    # androidx.core reads R.styleable.ColorStateListItem_android_lStar (API 31), which aapt 10
    # cannot declare: add it by hand, with android-all 35's value of android.R.attr.lStar.
    core = os.path.join(gen, 'androidx/core/R.java')
    if os.path.exists(core):
        t = open(core, encoding='utf-8').read()
        m = re.search(r'public static final int\[\] ColorStateListItem = \{([^}]*)\};', t)
        if m and 'ColorStateListItem_android_lStar' not in t:
            fields = dict((n, int(i)) for n, i in re.findall(r'public static final int (ColorStateListItem_\w+) = (\d+);', t))
            ids = [x.strip() for x in m.group(1).split(',') if x.strip()]
            names = {ids[i]: n for n, i in fields.items()}
            lstar = '0x01010647'
            names[lstar] = 'ColorStateListItem_android_lStar'
            ids = sorted(ids + [lstar], key=lambda x: int(x, 16))
            t = t.replace(m.group(0), 'public static final int[] ColorStateListItem = {\n            %s\n        };' % ', '.join(ids))
            for n in fields:
                t = re.sub(r'public static final int %s = \d+;' % n, 'public static final int %s = %d;' % (n, ids.index([k for k, v in names.items() if v == n][0])), t)
            t = t.replace('public static final int[] ColorStateListItem = {', 'public static final int ColorStateListItem_android_lStar = %d;\n        public static final int[] ColorStateListItem = {' % ids.index(lstar), 1)
            open(core, 'w', encoding='utf-8').write(t)
    props = os.path.join(OUT, 'test-config', 'com', 'android', 'tools')
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(OUT, 'resources.ap_'))
        if os.path.isdir(assets):
            f.write('android_merged_assets=%s\n' % assets)
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


def sync_sources():
    excluded = set()
    listing = os.path.join(ROOT, 'excluded-sources.txt')
    if os.path.exists(listing):
        for line in open(listing, encoding='utf-8'):
            line = line.split('#', 1)[0].strip()
            if line:
                excluded.add(line)
    dest = os.path.join(OUT, 'src')
    wanted = {}
    for base in ['src/main/java', 'stubs']:
        for dirpath, dirs, files in os.walk(os.path.join(ROOT, base)):
            rel_dir = os.path.relpath(dirpath, ROOT)
            if rel_dir == 'stubs/server' or rel_dir.startswith('stubs/server/'):
                continue
            for f in files:
                rel = os.path.join(rel_dir, f)
                if f.endswith(('.kt', '.java')) and rel not in excluded:
                    wanted[os.path.join(dest, rel)] = os.path.join(ROOT, rel)
    for dirpath, _, files in os.walk(dest):
        for f in files:
            p = os.path.join(dirpath, f)
            if p not in wanted:
                os.remove(p)
    for dst, src in wanted.items():
        if newer(src, dst) or os.path.getmtime(src) != os.path.getmtime(dst):
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)


def index_java():
    """kotlinc finds a Java class of the sources only at <root>/<package path>/<Name>.java, which the
    copies in aapt/target/src (kept at their real paths for the error messages) are not: link each
    copied .java file into aapt/target/java-index by its package, a source root for kotlinc only."""
    index = os.path.join(OUT, 'java-index')
    shutil.rmtree(index, ignore_errors=True)
    for dirpath, _, files in os.walk(os.path.join(OUT, 'src')):
        for f in files:
            if f.endswith('.java'):
                src = os.path.join(dirpath, f)
                m = re.search(r'^\s*package\s+([\w.]+)\s*;', open(src, encoding='utf-8').read(), re.M)
                dst = os.path.join(index, *(m.group(1).split('.') if m else []), f)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                os.symlink(src, dst)


if __name__ == '__main__':
    libs = unpack_aars()
    run_aapt(rewrite_library_res(libs))
    sync_sources()
    index_java()
