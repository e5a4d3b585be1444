package app.ui.screens

import app.ui.TextChangeInitializer

/**
 * Dispatches on _setter_id to unrelated bodies. Each branch casts _context, _capture and p1 to
 * fixed types, so a mismatched id throws ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class ResolutionLambda(
    private val _setter_id: Int,
    private val _context: Any?,
    private val _capture: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (_setter_id) {
            // p1 is used as an index into _capture. An out-of-range value throws
            // IndexOutOfBoundsException.
            0 -> return (_context as TextChangeInitializer).invoke((_capture as List<*>)[(p1 as Number).toInt()])
            1 -> return (_context as TextChangeInitializer).invoke((_capture as ArrayList<*>)[(p1 as Number).toInt()])
            2 -> {
                (_context as f6.c_2).a.removeCallbacks(_capture as e6.v1_2)
                return Unit
            }
            3 -> {
                val name = p1 as z4.f
                val owner = _capture as n4.p_2
                val accessor = _context as d4.r0
                return if (accessor.name == name) {
                    m3.a_2.M(accessor)
                } else {
                    val found = n4.p_2.v(owner, name)
                    x2.t_2.h1(n4.p_2.w(owner, name), found)
                }
            }
            4 -> {
                val name = p1 as z4.f
                val context = _capture as m1.c_2
                val owner = _context as n4.p_2
                val ownerDescriptor = owner.n
                // Names are tried against r's set, then s's set, then t's map. The first match
                // decides, and a name in none of them yields null.
                if ((owner.r.invoke() as Set<*>).contains(name)) {
                    val finder = (context.a as m4.a_2).b
                    val classId = g5.e.f(ownerDescriptor)!!.d(name)
                    val packageFqName = classId.g()
                    // Nested classes are loaded by their binary name
                    val relativeName = classId.h().b().replace('.', '$')
                    // When d() is false, the package and a dot prefix the relative name, e.g.
                    // "a.b" and "Outer$Inner" give "a.b.Outer$Inner".
                    val className = if (!packageFqName.d()) packageFqName.b() + "." + relativeName else relativeName
                    val loadedClass = m3.a_2.j0(finder.a, className)
                    val javaClass = if (loadedClass != null) g4.o_2(loadedClass) else null
                    if (javaClass != null) {
                        return n4.j(context, ownerDescriptor, javaClass, null)
                    }
                    return null
                } else if ((owner.s.invoke() as Set<*>).contains(name)) {
                    val builder = m3.a_2.r()
                    val generated = m3.a_2.g(builder) as List<*>
                    val size = generated.size
                    // Exactly one generated class is returned. None gives null, and two or more
                    // throw with the full list.
                    if (size != 0) {
                        if (size != 1) {
                            throw IllegalStateException("Multiple classes with same name are generated: $generated")
                        }
                        return x2.t_2.l1(generated) as a4.e
                    }
                    return null
                } else {
                    val javaClass = (owner.t.invoke() as Map<*, *>)[name] as q4.d_2?
                    if (javaClass != null) {
                        val components = context.a as m4.a_2
                        val compute = n4.o_2(owner, 2)
                        val lazyValue = p5.i(components.a as p5.l_2, compute)
                        return d4.v_2.l0(
                            components.a,
                            owner.n,
                            name,
                            lazyValue,
                            r3.l0_2.V(context, javaClass),
                            components.j.c(javaClass),
                        )
                    }
                    return null
                }
            }
            5 -> {
                val request = p1 as n4.s_2
                val context = _capture as m1.c_2
                val components = context.a as m4.a_2
                val scope = _context as n4.w_2
                val outerContext = scope.b_3
                val packageFragment = scope.o
                val classId = z4.b(packageFragment.f_2, request.a)
                var javaClass = request.b
                val lookup: a7.p_2?
                if (javaClass != null) {
                    val finder = components.c
                    val loadedClass = m3.a_2.j0(finder.a, javaClass.c().b())
                    lookup = if (loadedClass != null) {
                        val binaryClass = r3.l0_2.p(loadedClass)
                        if (binaryClass != null) a7.p_2(binaryClass, 12) else null
                    } else {
                        null
                    }
                } else {
                    lookup = components.c.a(classId, y4.f.g)
                }
                val kotlinClass = if (lookup != null) lookup.b_3 as f4.c_2 else null
                val kotlinClassId = if (kotlinClass != null) g4.d_2.a(kotlinClass.a) else null
                var result: a4.e? = null
                // Resolution proceeds only if there is no Kotlin class id, or its b.e().d() holds
                // and c is false. Otherwise result stays null.
                if (kotlinClassId == null || kotlinClassId.b.e().d() && !kotlinClassId.c) {
                    val lookupResult: r3.l0_2 = if (kotlinClass != null) {
                        if ((kotlinClass.b.c as t4.a_2) != t4.a_2.CLASS) {
                            n4.v_2.b
                        } else {
                            val deserializer = (outerContext.a as m4.a_2).d
                            val classData = deserializer.f(kotlinClass)
                            val descriptor = if (classData == null) {
                                null
                            } else {
                                deserializer.c().t.a(g4.d_2.a(kotlinClass.a), classData)
                            }
                            if (descriptor != null) n4.t_2(descriptor) else n4.u_2.b
                        }
                    } else {
                        n4.u_2.b
                    }
                    // t_2 carries the result and v_2 leaves it null. u_2 falls back to a Java
                    // class, and any other type throws.
                    if (lookupResult is n4.t_2) {
                        result = lookupResult.b
                    } else if (lookupResult !is n4.v_2) {
                        if (lookupResult !is n4.u_2) {
                            throw a5.m0(0)
                        }
                        if (javaClass == null) {
                            val finder = components.b
                            val packageFqName = classId.g()
                            val relativeName = classId.h().b().replace('.', '$')
                            val className = if (!packageFqName.d()) packageFqName.b() + "." + relativeName else relativeName
                            val loadedClass = m3.a_2.j0(finder.a, className)
                            javaClass = if (loadedClass != null) g4.o_2(loadedClass) else null
                        }
                        val fqName = if (javaClass != null) javaClass.c() else null
                        // The Java class is used only if its name fails d() and its e() equals the
                        // fragment's f_2.
                        if (fqName != null && !fqName.d() && fqName.e() == packageFragment.f_2) {
                            result = n4.j(context, packageFragment, javaClass, null)
                        }
                    }
                }
                return result
            }
            6 -> {
                (_context as n6.h_2).unlock(_capture)
                return Unit
            }
            7 -> {
                val name = p1 as z4.f
                val declarations = _context as a4.g0
                // A name absent from b_3 yields null. A present member gets a descriptor owned by
                // the captured o5.h_2.
                val member = (declarations.b_3 as LinkedHashMap<*, *>)[name] as u4.t_2?
                if (member != null) {
                    val owner = _capture as o5.h_2
                    val ownerContext = owner.l
                    return d4.v_2.l0(
                        ownerContext.a.a,
                        owner,
                        name,
                        declarations.d as p5.i,
                        o5.a_2(ownerContext.a.a, d4.u0_2(7, owner, member)),
                        a4.t0_2.a0_3,
                    )
                }
                return null
            }
            8 -> {
                val index = (p1 as Number).toInt()
                val overrides = _context as r4.r_2?
                if (overrides != null) {
                    val overridden = overrides.a.get(index) as r4.e?
                    if (overridden != null) {
                        return overridden
                    }
                }
                val defaults = _capture as Array<r4.e>
                // A non-null override wins. Otherwise defaults are indexed, and an out-of-range
                // index gives r4.e.e, e.g. index 3 with three defaults.
                return if (index >= 0 && index <= defaults.size - 1) defaults[index] else r4.e.e
            }
            else -> {
                val annotated = p1 as b4.c_2
                val qualifiers = _context as r4.q_2
                val type = (_capture as r4.a_2).type
                if (annotated is n4.f) {
                    // n4.f with g set, or TYPE_PARAMETER_BOUNDS qualifiers, short-circuit to true
                    // before any type check.
                    if (annotated.g || qualifiers.d == j4.a_2.TYPE_PARAMETER_BOUNDS) {
                        return true
                    }
                }
                if (type != null) {
                    val classifier = (type as q5.x_2).r0().b()
                    if (classifier != null && x3.j.q(classifier) != null) {
                        val annotation = j4.c_2.c(annotated, x3.n_2.t)
                        if (annotation != null) {
                            // An annotation whose target list is empty falls through to false, as
                            // does any case without a classifier or annotation.
                            val targets = j4.c_2.a(annotation, false)
                            if (!targets.isEmpty()) {
                                // Applies only when the annotation targets TYPE
                                for (target in targets) {
                                    if (target == "TYPE") {
                                        return true
                                    }
                                }
                                return false
                            }
                        }
                    }
                }
                return false
            }
        }
    }
}
