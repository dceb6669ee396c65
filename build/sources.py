#!/usr/bin/env python3
"""Links every source of src/main/java and stubs/ into DEST, less the paths in build/excluded.txt."""
import os, sys
dest = sys.argv[1]
skip = set()
for line in open("build/excluded.txt", encoding="utf-8"):
    path = line.split("#", 1)[0].strip()
    if path:
        skip.add(path)
for top in ("src/main/java", "stubs"):
    for root, _, files in os.walk(top):
        for f in files:
            p = os.path.join(root, f)
            if p in skip or not f.endswith((".kt", ".java")):
                continue
            d = os.path.join(dest, os.path.relpath(p, top))
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if not os.path.exists(d):
                os.symlink(os.path.abspath(p), d)
