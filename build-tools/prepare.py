#!/usr/bin/env python3
"""generate-sources step of the Maven build (see pom.xml and README.md).

1. Lays the sources that compile (src/main/java and stubs/, less build-tools/left-out.txt) as links
   under target/app-sources, the one source root that kotlinc and javac read.
2. Unzips each AAR's classes.jar (and libs/*.jar) into target/classes, test-only AARs into
   target/test-classes: Maven puts no AAR on a class path.
3. Runs Debian's aapt over the app's res and every AAR's res (fixed for its API 29 framework) to make
   R for com.openy.keyring, app.resources and each library package, and the resources.ap_ that
   Robolectric reads through com/android/tools/test_config.properties.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.openy.keyring"
EXTRA_APP_PACKAGES = ["app.resources"]
# Framework attributes newer than API 29 that library styleables name: their ids on the SDK Robolectric runs.
NEWER_ATTRS = {"lStar": 16844359}


def link_sources():
    left_out = set()
    with open(os.path.join(ROOT, "build-tools", "left-out.txt")) as f:
        for line in f:
            line = line.split("#")[0].strip()
            if line:
                left_out.add(line)
    tree = os.path.join(T, "app-sources")
    shutil.rmtree(tree, ignore_errors=True)
    found = set()
    for top in ("src/main/java", "stubs"):
        for dirpath, _, files in os.walk(os.path.join(ROOT, top)):
            for name in files:
                if not name.endswith((".java", ".kt")):
                    continue
                rel = os.path.relpath(os.path.join(dirpath, name), ROOT)
                found.add(rel)
                if rel in left_out:
                    continue
                dest = os.path.join(tree, rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(os.path.join(ROOT, rel), dest)
    stale = sorted(left_out - found)
    if stale:
        sys.exit("left-out.txt names files that are not there: " + ", ".join(stale))


def unzip_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with z.open(name) as src, zipfile.ZipFile(src) as jar:
                    for member in jar.namelist():
                        # META-INF/services: the service providers a library ships (logback-android's SLF4J provider)
                        if not member.endswith("/") and (not member.startswith("META-INF/") or member.endswith(".kotlin_module")
                                                         or member.startswith("META-INF/services/")):
                            jar.extract(member, dest)


def fix_res(res, android_attrs, removed):
    """Makes a library's res readable by aapt against API 29; records the styleable attrs it drops."""
    for d in os.listdir(res):
        m = re.search(r"-v(\d+)", d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    for path in glob.glob(os.path.join(res, "values*", "*.xml")):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)

        def styleable(m):
            body = m.group(2)
            for attr in re.findall(r'<attr[^>]*name="android:([A-Za-z_]+)"[^>]*/>', body):
                if attr not in android_attrs:
                    removed.setdefault(m.group(1), set()).add(attr)
            body = re.sub(r'<attr[^>]*name="android:([A-Za-z_]+)"[^>]*/>',
                          lambda a: "" if a.group(1) not in android_attrs else a.group(0), body)
            return f'<declare-styleable name="{m.group(1)}">{body}</declare-styleable>'

        new = re.sub(r'<declare-styleable name="([^"]+)">(.*?)</declare-styleable>', styleable, new, flags=re.S)
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


def put_back(r_java, removed):
    """Puts the framework attributes dropped for aapt back into each generated R's styleables."""
    with open(r_java) as f:
        text = f.read()
    for styleable, attrs in removed.items():
        array = re.compile(r"public static final int\[\] %s = \{([^}]*)\};" % re.escape(styleable))
        m = array.search(text)
        if not m:
            continue
        ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(1))]
        fields = []
        for attr in sorted(attrs):
            if attr not in NEWER_ATTRS:
                sys.exit(f"add the id of android:attr/{attr} to NEWER_ATTRS in {__file__}")
            pos = sum(1 for i in ids if i < NEWER_ATTRS[attr])
            ids.insert(pos, NEWER_ATTRS[attr])
            text = re.sub(r"(public static final int %s_[A-Za-z0-9_]+ ?= ?)(\d+);" % re.escape(styleable),
                          lambda f: f"{f.group(1)}{int(f.group(2)) + (int(f.group(2)) >= pos)};", text)
            fields = [(n, i + (i >= pos)) for n, i in fields] + [(f"{styleable}_android_{attr}", pos)]
        body = "public static final int[] %s = {%s};" % (styleable, ", ".join(f"0x{i:08x}" for i in ids))
        body += "".join(f"\n        public static final int {n} = {i};" for n, i in fields)
        text = array.sub(lambda _: body, text, count=1)
    with open(r_java, "w") as f:
        f.write(text)


def android_package(aar):
    with zipfile.ZipFile(aar) as z:
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
        r_txt = z.read("R.txt").decode() if "R.txt" in z.namelist() else ""
        has_res = any(n.startswith("res/") and not n.endswith("/") for n in z.namelist())
    return re.search(r'package="([^"]+)"', manifest).group(1), manifest, bool(r_txt.strip()), has_res


def build_resources():
    main_aars = sorted(glob.glob(os.path.join(T, "aar", "main", "*.aar")))
    main_names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in sorted(glob.glob(os.path.join(T, "aar", "test", "*.aar")))
                 if os.path.basename(a) not in main_names]
    stamp = os.path.join(T, "aar", "unzipped.txt")
    names = "\n".join(map(os.path.basename, main_aars + test_aars)) + "\n(with .kotlin_module and META-INF/services)"
    if not os.path.exists(stamp) or open(stamp).read() != names:
        for aar in main_aars:
            unzip_classes(aar, os.path.join(T, "classes"))
        for aar in test_aars:
            unzip_classes(aar, os.path.join(T, "test-classes"))
        with open(stamp, "w") as f:
            f.write(names)

    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    android_attrs = set(re.findall(r"spec resource 0x01[0-9a-f]+ android:attr/([A-Za-z_]+)", dump))
    res_root = os.path.join(T, "aar-res")
    shutil.rmtree(res_root, ignore_errors=True)
    res_dirs, packages, removed, activities = [], [], {}, []
    for aar in main_aars + test_aars:
        package, manifest, has_r, has_res = android_package(aar)
        if aar in test_aars:
            activities += re.findall(r"<activity\b[^>]*/>|<activity\b[^>]*[^/]>.*?</activity>", manifest, flags=re.S)
        if has_r and package not in packages and package != APP_PACKAGE:
            packages.append(package)
        if has_res:
            dest = os.path.join(res_root, os.path.basename(aar)[:-4])
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest, [n for n in z.namelist() if n.startswith("res/")])
            fix_res(os.path.join(dest, "res"), android_attrs, removed)
            res_dirs.append(os.path.join(dest, "res"))

    android = os.path.join(T, "android")
    os.makedirs(android, exist_ok=True)
    with open(os.path.join(ROOT, "src", "main", "AndroidManifest.xml")) as f:
        manifest = f.read()
    manifest = manifest.replace("</application>", "\n".join(activities) + "\n</application>", 1)
    merged = os.path.join(android, "AndroidManifest.xml")
    with open(merged, "w") as f:
        f.write(manifest)
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(android, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", merged,
           "-S", os.path.join(ROOT, "src", "main", "res")]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-I", FRAMEWORK, "-J", gen, "--extra-packages", ":".join(packages + EXTRA_APP_PACKAGES), "-F", apk]
    if os.path.isdir(os.path.join(ROOT, "src", "main", "assets")):
        cmd += ["-A", os.path.join(ROOT, "src", "main", "assets")]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit("aapt failed:\n" + r.stdout + r.stderr)
    for r_java in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        put_back(r_java, removed)

    config = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={merged}\nandroid_resource_apk={apk}\n"
                f"android_custom_package={APP_PACKAGE}\n")


if __name__ == "__main__":
    link_sources()
    build_resources()
