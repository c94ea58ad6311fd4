#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml (and values/ids.xml) so that aapt gives every resource the
app ships the id that the committed R.java gives it. Run from the repo root after adding a resource:
python3 scripts/make_public.py"""
import os
import re

RES = "src/main/res"
r_java = open("src/main/java/com/dorridor/bang/R.java", encoding="utf-8").read()
ids = {}
for block in re.finditer(r"static final class (\w+) \{(.*?)\n    \}", r_java, re.S):
    for name, value in re.findall(r"int (\w+) = (0x[0-9a-f]+);", block.group(2)):
        ids[(block.group(1), name)] = value

shipped, used_ids = set(), set()
for folder in sorted(os.listdir(RES)):
    kind = folder.split("-")[0]
    for file in sorted(os.listdir(os.path.join(RES, folder))):
        text = open(os.path.join(RES, folder, file), encoding="utf-8", errors="ignore").read()
        if kind == "values":
            for tag, name in re.findall(r'<(string-array|string|color|style|dimen|item type="id")\s+name="([^"]+)"', text):
                shipped.add(({"string-array": "array", "item type=\"id\"": "id"}.get(tag, tag), name))
        else:
            shipped.add((kind, file.split(".")[0]))
        used_ids.update(re.findall(r"@\+id/(\w+)", text))
for source_dir, _, files in os.walk("src/main/java"):
    for file in files:
        used_ids.update(re.findall(r"R\.id\.(\w+)", open(os.path.join(source_dir, file), encoding="utf-8").read()))

used_ids = sorted(name for name in used_ids if ("id", name) in ids)
with open(os.path.join(RES, "values/ids.xml"), "w", encoding="utf-8") as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    out.writelines('    <item type="id" name="%s"/>\n' % name for name in used_ids)
    out.write("</resources>\n")
shipped.update(("id", name) for name in used_ids)

with open(os.path.join(RES, "values/public.xml"), "w", encoding="utf-8") as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for kind, name in sorted(shipped):
        value = ids.get((kind, name.replace(".", "_")))
        if value:
            out.write('    <public type="%s" name="%s" id="%s"/>\n' % (kind, name, value))
    out.write("</resources>\n")
