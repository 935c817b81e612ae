#!/usr/bin/env python3
"""Copies the app's sources into the folder both compilers read, leaving out the first-commit files
that do not compile yet. usage: copy-sources.py <src/main/java> <left-out.txt> <out dir>
left-out.txt: one path a line, relative to src/main/java ('#' comments); a line ending in '/' leaves
out a whole folder."""
import os, shutil, sys

src, listing, out = sys.argv[1:4]
left = [l.split('#')[0].strip() for l in open(listing)]
files = {l for l in left if l and not l.endswith('/')}
dirs = tuple(l for l in left if l.endswith('/'))
shutil.rmtree(out, ignore_errors=True)
n = 0
for root, _, names in os.walk(src):
    for name in names:
        rel = os.path.relpath(os.path.join(root, name), src)
        if rel in files or rel.startswith(dirs):
            continue
        os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
        shutil.copy2(os.path.join(src, rel), os.path.join(out, rel))
        n += 1
print(f"copy-sources: {n} files in, {len(files)} files and {len(dirs)} folders left out")
