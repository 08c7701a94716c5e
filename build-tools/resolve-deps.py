#!/usr/bin/env python3
"""Resolves the Android library closure the way Gradle does and prints it as flat Maven dependencies.

Maven can't resolve the Gradle-made androidx poms transitively (exact ranges that conflict, AAR-only
artifacts named without a type, nearest-wins). This reads the poms itself: highest version wins, pins
override, [x] and [x,x] read as x, dependencyManagement entries act as constraints, and Kotlin
multiplatform roots give way to their -android / -jvm variant. Poms are fetched with Maven.

Usage: build-tools/resolve-deps.py build-tools/roots.txt > deps.xml
roots.txt: one group:artifact:version a line, ':test' after it for test roots, 'pin ' before it for pins,
'exclude group:artifact' for a dependency left out of the closure (with everything only it brings in).
"""
import os
import re
import subprocess
import sys
import tempfile
import xml.etree.ElementTree as ET

M2 = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"


def pom_path(g, a, v):
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.pom")


NOT_SERVED = set()
EXCLUDED = set()


def fetch(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x)) and x not in NOT_SERVED]
    if not gavs:
        return
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   f"<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                   f"</exclusion></exclusions></dependency>" for g, a, v in gavs)
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, "pom.xml"), "w") as f:
            f.write(f"<project xmlns='http://maven.apache.org/POM/4.0.0'><modelVersion>4.0.0</modelVersion>"
                    f"<groupId>x</groupId><artifactId>x</artifactId><version>1</version>"
                    f"<dependencies>{deps}</dependencies></project>")
        r = subprocess.run(["mvn", "-B", "-q", "-f", os.path.join(d, "pom.xml"), "dependency:resolve",
                            "-Dmdep.includeParents=true"], capture_output=True, text=True)
        if r.returncode:
            for g, a, v in gavs:  # one at a time, to name the one that fails
                subprocess.run(["mvn", "-B", "-q", "dependency:get", f"-Dartifact={g}:{a}:{v}:pom",
                                "-Dtransitive=false"], capture_output=True)
    NOT_SERVED.update(x for x in gavs if not os.path.exists(pom_path(*x)))


def vkey(v):
    parts = re.findall(r"\d+|[A-Za-z]+", v)
    order = {"alpha": -4, "a": -4, "beta": -3, "b": -3, "rc": -2, "cr": -2, "m": -5, "snapshot": -6}
    key = []
    for p in parts:
        key.append((1, int(p)) if p.isdigit() else (0, order.get(p.lower(), -1)))
    key.append((0.5, 0))  # a release ranks above its qualifiers
    return key


def txt(el, tag):
    x = el.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


class Pom:
    cache = {}

    @classmethod
    def load(cls, g, a, v):
        k = (g, a, v)
        if k not in cls.cache:
            fetch([k])
            cls.cache[k] = Pom(g, a, v) if os.path.exists(pom_path(g, a, v)) else None
        return cls.cache[k]

    def __init__(self, g, a, v):
        root = ET.parse(pom_path(g, a, v)).getroot()
        self.parent = None
        p = root.find(NS + "parent")
        props = {}
        mgmt = {}
        if p is not None:
            self.parent = Pom.load(txt(p, "groupId"), txt(p, "artifactId"), txt(p, "version"))
            props.update(self.parent.props)
            mgmt.update(self.parent.mgmt)
        props.update({"project.version": v, "pom.version": v, "version": v, "project.groupId": g,
                      "project.artifactId": a})
        if self.parent:
            props["project.parent.version"] = self.parent.v
        pr = root.find(NS + "properties")
        if pr is not None:
            for e in pr:
                props[e.tag.replace(NS, "")] = (e.text or "").strip()
        self.g, self.a, self.v, self.props = g, a, v, props
        self.packaging = self.sub(txt(root, "packaging") or "jar")
        dm = root.find(NS + "dependencyManagement/" + NS + "dependencies")
        self.constraints = []
        if dm is not None:
            for d in dm.findall(NS + "dependency"):
                dg, da, dv = self.sub(txt(d, "groupId")), self.sub(txt(d, "artifactId")), self.sub(txt(d, "version"))
                if txt(d, "scope") == "import" and dv:
                    mgmt.update(Pom.load(dg, da, clean(dv)).mgmt)
                    continue
                if dv:
                    mgmt[(dg, da)] = clean(dv)
                    self.constraints.append((dg, da, clean(dv)))
        self.mgmt = mgmt
        self.deps = []
        ds = root.find(NS + "dependencies")
        if ds is not None:
            for d in ds.findall(NS + "dependency"):
                scope = txt(d, "scope") or "compile"
                if scope not in ("compile", "runtime") or txt(d, "optional") == "true":
                    continue
                dg, da = self.sub(txt(d, "groupId")), self.sub(txt(d, "artifactId"))
                dv = self.sub(txt(d, "version")) or mgmt.get((dg, da))
                if dv:
                    self.deps.append((dg, da, clean(dv)))

    def sub(self, s):
        if s is None:
            return None
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: self.props.get(m.group(1), m.group(0)), s)
        return s

    def variant_of(self):
        """The -android / -jvm artifact this Kotlin multiplatform root stands for, if any."""
        for g, a, v in self.deps:
            if g == self.g and a in (self.a + "-android", self.a + "-jvm"):
                return a
        return None


def clean(v):
    m = re.fullmatch(r"\[([^,\]]+)(?:,\s*\1)?\]", v.strip())
    if m:
        return m.group(1)
    m = re.fullmatch(r"[\[(]([^,]*),([^\])]*)[\])]", v.strip())
    if m:
        return m.group(1) or m.group(2)
    return v.strip()


def resolve(roots, pins):
    chosen = dict(pins)
    constraints, missing = {}, set()
    while True:
        seen, edges = {}, []
        layer = list(roots)
        while layer:
            layer = [(g, a, chosen.get((g, a), v)) for g, a, v in layer if (g, a) not in seen and (g, a) not in EXCLUDED]
            fetch(list(dict.fromkeys(layer)))
            following = []
            for g, a, v in layer:
                if (g, a) in seen:
                    continue
                seen[(g, a)] = v
                pom = Pom.load(g, a, v)
                if pom is None:  # not served: a higher version may stand in for it
                    missing.add((g, a, v))
                    continue
                for c in pom.constraints:
                    constraints[c[:2]] = max(constraints.get(c[:2], c[2]), c[2], key=vkey)
                edges.extend(pom.deps)
                following.extend(pom.deps)
            layer = following
        changed = False
        for g, a, v in edges + [(g, a, v) for (g, a), v in constraints.items() if (g, a) in seen]:
            if (g, a) in pins:
                continue
            cur = chosen.get((g, a))
            if cur is None or vkey(v) > vkey(cur):
                chosen[(g, a)] = v
                changed = True
        for r in roots:
            if r[:2] not in pins and vkey(r[2]) > vkey(chosen.get(r[:2], "0")):
                chosen[r[:2]] = r[2]
                changed = True
        if not changed:
            lost = [m for m in missing if chosen.get(m[:2]) == m[2] and not any(
                (m[0], m[1] + x) in chosen for x in ("-android", "-jvm"))]
            if lost:
                sys.exit(f"not served: {lost}")
            return {k: chosen[k] for k in seen}


def main():
    roots, test_roots, pins = [], [], {}
    for line in open(sys.argv[1]):
        line = line.split("#")[0].strip()
        if not line:
            continue
        if line.startswith("exclude "):
            EXCLUDED.add(tuple(line[8:].split(":")[:2]))
            continue
        if line.startswith("pin "):
            g, a, v = line[4:].split(":")
            pins[(g, a)] = v
            continue
        parts = line.split(":")
        (test_roots if parts[3:] == ["test"] else roots).append(tuple(parts[:3]))
    main_set = resolve(roots, pins)
    all_set = resolve(roots + test_roots, {**pins, **main_set})
    for (g, a), v in sorted(all_set.items()):
        pom = Pom.load(g, a, v)
        if pom.packaging == "pom" or pom.variant_of():
            continue
        kind = "aar" if pom.packaging == "aar" else "jar"
        scope = "" if (g, a) in main_set else "<scope>test</scope>"
        print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
              f"<type>{kind}</type>{scope}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
              f"</exclusion></exclusions></dependency>")


if __name__ == "__main__":
    main()
