#!/usr/bin/env python3
"""Copies an AAR's res/ into a form Debian's aapt (v1) accepts: see README 'Build'.
usage: libres.py SRC_RES DEST_RES"""
import os, re, shutil, sys

src, dest = sys.argv[1], sys.argv[2]
macros = {}
for root, _, files in os.walk(src):
    for f in files:
        if f.endswith(".xml") and os.path.basename(root).startswith("values"):
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(root, f), encoding="utf-8").read()):
                macros[m.group(1)] = m.group(2).strip()


def api(folder):
    m = re.search(r"-v(\d+)$", folder)
    return int(m.group(1)) if m else 0


for folder in sorted(os.listdir(src)):
    if api(folder) >= 30:
        continue
    os.makedirs(os.path.join(dest, folder), exist_ok=True)
    for f in os.listdir(os.path.join(src, folder)):
        s, d = os.path.join(src, folder, f), os.path.join(dest, folder, f)
        if not f.endswith(".xml"):
            shutil.copyfile(s, d)
            continue
        t = open(s, encoding="utf-8").read()
        t = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), t)
        if folder.startswith("values"):
            t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", t)
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", t)
            t = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", t)
            t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", t)
            t = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", t)
            t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', t)
        else:
            t = re.sub(r'android:lStar="[^"]*"', "", t)
            t = re.sub(r'"@id/', '"@+id/', t)
        open(d, "w", encoding="utf-8").write(t)
