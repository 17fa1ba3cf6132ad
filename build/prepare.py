#!/usr/bin/env python3
"""Prepares a build (run by the pom in generate-sources).

1. Copies src/main/java and src/test/java into <build>/src and <build>/test-src, leaving out the path
   prefixes that don't compile yet (pom property kds.excludes) unless named in kds.includes/kds.try.
   Library stand-ins under stubs/<name>/ go with the app's sources; the stand-in servers
   (stubs/cloud, stubs/printer, stubs/tv) go with the tests.
2. Unpacks the AARs that maven-dependency-plugin copied into <build>/aar: classes into <build>/classes
   (androidx.test ones into <build>/aar-test-classes), resources for aapt.
3. Pins the ids that the first commit numbers (com/eldalin/kds/R$*.java, com/jalsatra/print/R.java) in a
   public.xml for the resources that exist, runs aapt (R for the app, each AAR package and the packages
   that import their own R), writes R2 (ButterKnife) and Robolectric's test_config.properties.
Usage: prepare.py <build dir> "<excludes>" "<includes>"
"""
import os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
BUILD = os.path.abspath(sys.argv[1])
EXCLUDES = sys.argv[2].split()
INCLUDES = sys.argv[3].split()
SERVER_STUBS = ("cloud", "printer", "tv")
EXTRA_OWN_PACKAGES = ["com.eldalin.kds.launcher", "com.eldalin.kds.produce"]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def matches(rel, prefix):
    if prefix.endswith("$") or prefix.endswith(".java") or prefix.endswith(".kt"):
        return rel.startswith(prefix)
    return rel == prefix or rel.startswith(prefix + "/")


def wanted(rel):
    if rel.startswith("com/eldalin/kds/R$"):
        return False
    if not any(matches(rel, p) for p in EXCLUDES):
        return True
    return any(matches(rel, p) for p in INCLUDES)


def sync(files, dest):
    """files: {relative path: source path}. Copies changed files, removes the ones no longer wanted."""
    for rel, src in files.items():
        out = os.path.join(dest, rel)
        if os.path.exists(out) and os.path.getmtime(out) >= os.path.getmtime(src) \
                and os.path.getsize(out) == os.path.getsize(src):
            continue
        os.makedirs(os.path.dirname(out), exist_ok=True)
        shutil.copy2(src, out)
    for d, _, names in os.walk(dest):
        for n in names:
            rel = os.path.relpath(os.path.join(d, n), dest)
            if rel not in files:
                os.remove(os.path.join(d, n))


def sources(tree):
    found = {}
    base = os.path.join(ROOT, tree)
    for d, _, names in os.walk(base):
        for n in names:
            if n.endswith(".java") or n.endswith(".kt"):
                rel = os.path.relpath(os.path.join(d, n), base)
                if wanted(rel):
                    found[rel] = os.path.join(d, n)
    return found


def stub_sources(servers):
    found = {}
    base = os.path.join(ROOT, "stubs")
    if not os.path.isdir(base):
        return found
    for name in os.listdir(base):
        if (name in SERVER_STUBS) != servers:
            continue
        for d, _, names in os.walk(os.path.join(base, name)):
            for n in names:
                if not (n.endswith(".java") or n.endswith(".kt")):
                    continue
                path = os.path.join(d, n)
                with open(path, encoding="utf-8") as f:
                    m = re.search(r"^\s*package\s+([\w.]+)", f.read(), re.M)
                pkg = m.group(1).replace(".", "/") if m else ""
                found[os.path.join(pkg, n)] = path
    return found


def unpack_aars():
    aar_dir = os.path.join(BUILD, "aar")
    res_dirs, packages = [], []
    for n in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        if not n.endswith(".aar"):
            continue
        out = os.path.join(BUILD, "aar-x", n[:-4])
        test_only = n.startswith("androidx.test")
        if not os.path.exists(os.path.join(out, ".done")):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(aar_dir, n)) as z:
                z.extractall(out)
            jar = os.path.join(out, "classes.jar")
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(os.path.join(BUILD, "aar-test-classes" if test_only else "classes"))
            open(os.path.join(out, ".done"), "w").close()
        if test_only:
            continue
        if os.path.isdir(os.path.join(out, "res")) and os.listdir(os.path.join(out, "res")):
            res_dirs.append(os.path.join(out, "res"))
        m = re.search(r'package="([^"]+)"', open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read())
        if m:
            packages.append(m.group(1))
    return res_dirs, packages


# ---- pinned ids ------------------------------------------------------------------------------------
FIELD = re.compile(r"^\s*public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", re.M)
ASSIGN = re.compile(r"^\s*(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", re.M)


def numbered(text):
    """The (name, id) of each int field given a number, in its declaration or in a static block."""
    return [(name, int(value, 0)) for rx in (FIELD, ASSIGN) for name, value in rx.findall(text)]


def pinned_ids():
    pins = []  # (type, name, id)
    kds = os.path.join(ROOT, "src/main/java/com/eldalin/kds")
    for n in sorted(os.listdir(kds)):
        m = re.match(r"R\$(\w+)\.java$", n)
        if not m:
            continue
        text = open(os.path.join(kds, n), encoding="utf-8").read()
        pins += [(m.group(1), name, rid) for name, rid in numbered(text)]
    lib = os.path.join(ROOT, "src/main/java/com/jalsatra/print/R.java")
    if os.path.exists(lib):
        text = open(lib, encoding="utf-8").read()
        for block in re.split(r"public static final class ", text)[1:]:
            rtype = block.split()[0]
            pins += [(rtype, name, rid) for name, rid in numbered(block)]
    return [p for p in pins if (p[2] >> 24) == 0x7f]


VALUE_TYPES = {"string": "string", "color": "color", "dimen": "dimen", "bool": "bool", "integer": "integer",
               "style": "style", "attr": "attr", "plurals": "plurals", "string-array": "array",
               "integer-array": "array", "array": "array", "fraction": "fraction"}


def defined_resources(res):
    """The (type, name) pairs that res defines; ids only named by @+id in a file are listed apart."""
    have, plus_ids = set(), set()
    for d in os.listdir(res):
        rtype = d.split("-")[0]
        for n in os.listdir(os.path.join(res, d)):
            path = os.path.join(res, d, n)
            if rtype != "values":
                have.add((rtype, n.split(".")[0]))
            if n.endswith(".xml"):
                try:
                    root = ET.parse(path).getroot()
                except ET.ParseError as e:
                    sys.exit("bad xml %s: %s" % (path, e))
                if rtype == "values":
                    for el in root:
                        t = el.get("type") if el.tag == "item" else VALUE_TYPES.get(el.tag)
                        if t and el.get("name"):
                            have.add((t, el.get("name").replace(".", "_")))
                        if el.tag == "declare-styleable":
                            for a in el.findall("attr"):
                                if a.get("format") or len(a):
                                    have.add(("attr", a.get("name")))
                data = open(path, encoding="utf-8").read()
                plus_ids.update(re.findall(r"@\+id/(\w+)", data))
    return have, plus_ids - {n for t, n in have if t == "id"}


def write_public(res):
    have, plus_ids = defined_resources(res)
    have |= {("id", n) for n in plus_ids}
    seen_ids, lines = {}, []
    for rtype, name, rid in pinned_ids():
        # aapt 1 puts attr first (type 0x01), where the first commit's R had anim; no code numbers either.
        if rtype in ("attr", "anim") or (rtype, name) not in have or (rtype, name) in seen_ids.values():
            continue
        if rid in seen_ids:
            print("prepare.py: id 0x%08x named twice (%s/%s, %s/%s): keeping the first"
                  % (rid, seen_ids[rid][0], seen_ids[rid][1], rtype, name))
            continue
        seen_ids[rid] = (rtype, name)
        lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (rtype, name, rid))
        if rtype == "id" and name in plus_ids:
            # aapt wants an id that public.xml pins declared in values, not only by @+id.
            lines.append('    <item type="id" name="%s"/>' % name)
    with open(os.path.join(res, "values", "public.xml"), "w", encoding="utf-8") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % "\n".join(lines))


def run_aapt(res_dirs, packages):
    res = os.path.join(BUILD, "res")
    files = {}
    src_res = os.path.join(ROOT, "src/main/res")
    for d, _, names in os.walk(src_res):
        for n in names:
            files[os.path.relpath(os.path.join(d, n), src_res)] = os.path.join(d, n)
    os.makedirs(os.path.join(res, "values"), exist_ok=True)
    sync(files, res)
    write_public(res)
    gen = os.path.join(BUILD, "generated-sources", "aapt")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"),
           "-S", res]
    for r in res_dirs:
        cmd += ["-S", r]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", os.path.join(BUILD, "kds.ap_"),
            "--extra-packages", ":".join(packages + EXTRA_OWN_PACKAGES)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")
    generated = {}
    for d, _, names in os.walk(gen):
        for n in names:
            generated[os.path.relpath(os.path.join(d, n), gen)] = os.path.join(d, n)
    r_java = open(os.path.join(gen, "com/eldalin/kds/R.java"), encoding="utf-8").read()
    r2 = os.path.join(gen, "com/eldalin/kds/R2.java")
    with open(r2, "w", encoding="utf-8") as f:
        f.write(r_java.replace("public final class R {", "public final class R2 {"))
    generated["com/eldalin/kds/R2.java"] = r2
    return generated


def main():
    res_dirs, packages = unpack_aars()
    generated = run_aapt(res_dirs, packages)
    main_files = sources("src/main/java")
    main_files.update(stub_sources(servers=False))
    main_files.update(generated)
    sync(main_files, os.path.join(BUILD, "src"))
    test_files = sources("src/test/java")
    test_files.update(stub_sources(servers=True))
    sync(test_files, os.path.join(BUILD, "test-src"))
    cfg = os.path.join(BUILD, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.eldalin.kds\n"
                % (os.path.join(ROOT, "src/main/AndroidManifest.xml"), os.path.join(BUILD, "kds.ap_")))
    os.makedirs(os.path.join(BUILD, "aar-test-classes"), exist_ok=True)


main()
