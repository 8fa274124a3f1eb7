#!/usr/bin/env python3
"""build/build_list.py ROOT [--reset] [--drop-new]: recomputes the build list. Compiles ROOT with Maven (offline),
puts every source file with a compile error on ROOT/out-of-build.txt, and repeats until the build compiles.
Starts from the list as it is, or from an empty list with --reset (files come off only that way). Only files of
the first commit may be listed: a new file with errors stops the loop, or with --drop-new is deleted from ROOT
(run it on a copy of the tree, e.g. a git worktree, never on the only copy of new work)."""
import re, subprocess, sys, os
root = sys.argv[1]
first = set(subprocess.run(['git', 'ls-tree', '-r', '--name-only', 'f9c8f51b3665c3683663ca15ce2daf868d1b3a4e'], cwd=root, capture_output=True, text=True).stdout.split())
lst = os.path.join(root, 'out-of-build.txt')
out = set() if '--reset' in sys.argv else set(l.strip() for l in open(lst) if l.strip() and not l.startswith('#'))
kt = re.compile(r'^\[ERROR\] file://%s/target/build-src/(\S+?):\d+:\d+ ' % re.escape(os.path.abspath(root)))
jv = re.compile(r'^\[ERROR\] %s/target/build-src/(\S+?\.java):\[\d+' % re.escape(os.path.abspath(root)))
for rnd in range(1, 40):
    open(lst, 'w').write(''.join(p + '\n' for p in sorted(out)))
    subprocess.run(['rm', '-rf', os.path.join(root, 'target/classes')])   # no class of a file left out may linger
    r = subprocess.run(['mvn', '-B', '-o', '-q', 'compile'], cwd=root, capture_output=True, text=True)
    log = r.stdout + r.stderr
    open('/tmp/fixpoint-%s.log' % os.path.basename(root), 'w').write(log)
    bad = set()
    for line in log.splitlines():
        m = kt.match(line) or jv.match(line)
        if m: bad.add(m.group(1))
    if r.returncode == 0 and not bad:
        print('round %d: compiles; %d files out' % (rnd, len(out))); break
    new = bad - first
    if new and '--drop-new' in sys.argv:
        for f in new: os.remove(os.path.join(root, f))
        open('/tmp/dropped-%s.txt' % os.path.basename(root), 'a').write(''.join(f + '\n' for f in sorted(new)))
        print('round %d: dropped %d new files with errors' % (rnd, len(new)), flush=True)
    elif new:
        print('round %d: new files with errors (fix them):' % rnd, *sorted(new), sep='\n  '); sys.exit(1)
    if not bad:
        print('round %d: build failed without file errors; see /tmp/fixpoint log' % rnd); print(log[-3000:]); sys.exit(1)
    out |= bad - new
    print('round %d: %d files with errors, %d out' % (rnd, len(bad), len(out)), flush=True)
