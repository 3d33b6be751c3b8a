"""Writes an R class for each library package holding only the symbols its own R.txt lists, with the
final ids from the merged table (aapt's --output-text-symbols); a library without R.txt symbols gets none.
Usage: gen-lib-r.py MERGED_R_TXT OUT_DIR PACKAGE=R_TXT_OR_ALL..."""
import sys, os, collections

def read(path):
    table = collections.OrderedDict()
    for line in open(path):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table

merged = read(sys.argv[1])
out = sys.argv[2]
wanted = collections.OrderedDict()
for arg in sys.argv[3:]:
    pkg, src = arg.split('=', 1)
    keys = wanted.setdefault(pkg, collections.OrderedDict())
    for k in (merged.keys() if src == 'ALL' else read(src)):
        if k in merged:
            keys[k] = True
for pkg, keys in wanted.items():
    by_type = collections.OrderedDict()
    for t, name in keys:
        by_type.setdefault(t, []).append((name, merged[(t, name)]))
    d = os.path.join(out, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for t, entries in by_type.items():
            f.write('  public static final class %s {\n' % t)
            for name, (jt, value) in entries:
                if jt == 'int[]':
                    f.write('    public static final int[] %s = %s;\n' % (name, value))
                else:
                    f.write('    public static final int %s = %s;\n' % (name, value))
            f.write('  }\n')
        f.write('}\n')
