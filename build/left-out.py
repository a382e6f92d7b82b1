#!/usr/bin/env python3
"""Recomputes the left-out list (README.md, between its two markers; the build reads it there): compiles
the app module offline, puts each first-commit file with a compile error on the list (with its first
error as the reason), and repeats until the build is green.
  python3 build/left-out.py            start from the current list
  python3 build/left-out.py --fresh    start from an empty list (brings back every file that compiles)
  python3 build/left-out.py --retry REGEX   try again the listed files whose path matches REGEX
Lines whose reason does not start with 'does not compile yet' are kept as they are."""
import os, re, subprocess, sys
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
MARK = ('<!-- left-out list: written by build/left-out.py -->', '<!-- end of the left-out list -->')
def span(readme):
    return readme.index(MARK[0]) + len(MARK[0]), readme.index(MARK[1])
def read():
    readme = open('README.md').read()
    a, b = span(readme)
    return dict(re.findall(r'^- `([^`]+)`: (.*)$', readme[a:b], re.M))
def write(d):
    readme = open('README.md').read()
    a, b = span(readme)
    rows = ''.join('- `%s`: %s\n' % (f, d[f]) for f in sorted(d))
    open('README.md', 'w').write(readme[:a] + '\n' + rows + readme[b:])
d = read()
if '--fresh' in sys.argv:
    d = {f: r for f, r in d.items() if not r.startswith('does not compile yet')}
    write(d)
if '--retry' in sys.argv:
    rx = re.compile(sys.argv[sys.argv.index('--retry') + 1])
    d = {f: r for f, r in d.items() if not (r.startswith('does not compile yet') and rx.search(f))}
    write(d)
pat = re.compile(r'^\[ERROR\] \S*/target/src-built/(\S+?\.(?:kt|java))(?::\[\d+,\d+\]|: \(\d+, \d+\)) (.*)$', re.M)
for it in range(40):
    r = subprocess.run(['mvn', '-B', '-o', 'compile', '-pl', 'build/app', '-am'], capture_output=True, text=True)
    open('build/app/target/left-out-last.log', 'w').write(r.stdout)
    with open('build/app/target/left-out-errors.log', 'w' if it == 0 else 'a') as log:
        log.writelines(l + '\n' for l in r.stdout.splitlines() if l.startswith('[ERROR] /'))
    if r.returncode == 0:
        print('green; left out:', len(d)); break
    errs = {}
    for m in pat.finditer(r.stdout):
        errs.setdefault(m.group(1), m.group(2).strip())
    stubs = [f for f in errs if not f.startswith('src/main/java/')]
    if stubs or not errs:
        print('errors outside src/main/java (fix these by hand):')
        for f in stubs: print(' ', f, errs[f])
        if not errs: print(r.stdout[-3000:])
        sys.exit(1)
    for f, msg in errs.items(): d[f] = 'does not compile yet: ' + msg[:160]
    write(d)
    print('round', it, '+', len(errs), 'left out:', len(d)); sys.stdout.flush()
