# usage: awk -v pkg=PACKAGE -f gen-lib-r.awk FULL_R.txt LIB_R.txt... > R.java
# Writes R for one library package holding only the symbols its AARs' R.txt list, with the
# final ids from the app's full R.txt (aapt --output-text-symbols). Symbols missing from the
# full table (dropped by filtering) are reported on stderr.
FNR == NR { full[$2 " " $3] = $0; next }
{
  key = $2 " " $3
  if (key in seen) next
  seen[key] = 1
  if (!(key in full)) { missing++; if (missing <= 5) miss = miss " " key; next }
  n = split(full[key], f, " ")
  if (f[1] == "int[]") {
    v = full[key]; sub(/^[^{]*/, "", v)
    decl = "    public static final int[] " f[3] " = " v ";"
  } else {
    decl = "    public static final int " f[3] " = " f[4] ";"
  }
  body[f[2]] = body[f[2]] "  " decl "\n"
  types[f[2]] = 1
}
END {
  print "package " pkg ";"
  print "public final class R {"
  for (t in types) { print "  public static final class " t " {"; printf "%s", body[t]; print "  }" }
  print "}"
  if (missing) print "gen-lib-r: " pkg ": " missing " symbols not linked:" miss > "/dev/stderr"
}
