#!/usr/bin/env python3
"""Run from the checkout's root. Compile, put every file with errors into build/excluded.txt (first error = reason),
repeat until the build compiles. --scratch: start from an empty list (finds every file that compiles now).
Prints which files left / joined the list relative to the start."""
import re, subprocess, sys, os
root = os.getcwd(); EX = "build/excluded.txt"
def load():
    d = {}
    for l in open(EX, encoding="utf-8"):
        if l.strip() and not l.startswith("#"):
            p, _, r = l.partition("#"); d[p.strip()] = r.strip()
    return d
def save(d):
    hdr = [l for l in open(EX, encoding="utf-8") if l.startswith("#")]
    with open(EX, "w", encoding="utf-8") as f:
        f.writelines(hdr)
        for p in sorted(d): f.write(f"{p}  # {d[p]}\n")
start = load()
if "--scratch" in sys.argv:
    save({})
for it in range(40):
    r = subprocess.run(["mvn", "-B", "-o", "-q", "compile"], capture_output=True, text=True)
    out = r.stdout + r.stderr
    open("target/shrink.log", "w").write(out)
    if r.returncode == 0:
        print("compiles after", it, "rounds"); break
    d = load(); new = 0
    for m in re.finditer(r"^\[ERROR\] (?:e: )?(?:file://)?(\S*?/target/build-src/(\S+?\.(?:kt|java)))[:(\s][^\n]*?(?:\]|\))?\s*(.*)$", out, re.M):
        real = os.path.realpath(m.group(1)); p = os.path.relpath(real, root)
        if p.startswith("target/") or p.startswith(".."):
            print("ERROR IN GENERATED/OUTSIDE FILE", p, m.group(3)[:150]); continue
        if p not in d:
            d[p] = m.group(3).strip()[:120].replace("#", "") or "compile error"; new += 1
    save(d); print("round", it, "excluded", len(d), "new", new, flush=True)
    if new == 0:
        print(out[-4000:]); print("STUCK: errors not attributable to a source file (see target/shrink.log)"); sys.exit(1)
end = load()
print("joined the build:", len(set(start) - set(end)), " newly excluded:", sorted(set(end) - set(start))[:50])
