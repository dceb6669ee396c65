#!/usr/bin/env python3
"""Relocates a Kotlin compiler plugin jar built for the embeddable compiler (org/jetbrains/kotlin/com/intellij/...,
as kotlin-parcelize-compiler on Maven Central is) to the plain kotlin-compiler that kotlin-maven-plugin runs
(com/intellij/...): rewrites the class files' constant-pool UTF8 strings. Usage: relocate_plugin.py IN.jar OUT.jar"""
import re, struct, sys, zipfile

OLD = re.compile(rb"org/jetbrains/kotlin/com/intellij/")
OLD_DOT = re.compile(rb"org\.jetbrains\.kotlin\.com\.intellij\.")
NEW, NEW_DOT = b"com/intellij/", b"com.intellij."
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}

def relocate_class(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack(">H", data[i + 1:i + 3])[0]
            s = data[i + 3:i + 3 + ln]
            s = OLD_DOT.sub(NEW_DOT, OLD.sub(NEW, s))
            out.append(bytes([1]) + struct.pack(">H", len(s)) + s)
            i += 3 + ln
        else:
            size = SIZES[tag]
            out.append(data[i:i + 1 + size])
            i += 1 + size
            if tag in (5, 6):
                n += 1  # long and double take two slots
        n += 1
    out.append(data[i:])
    return b"".join(out)

with zipfile.ZipFile(sys.argv[1]) as zin, zipfile.ZipFile(sys.argv[2], "w", zipfile.ZIP_DEFLATED) as zout:
    for item in zin.infolist():
        data = zin.read(item.filename)
        if item.filename.endswith(".class"):
            data = relocate_class(data)
        zout.writestr(item, data)
