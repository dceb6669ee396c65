/*
 * Runs one of twenty-nine small bodies on each invoke, picked by kind (0 to 28, with every other
 * value falling to the last branch). Each body casts target to the type it expects, so a kind
 * paired with a target of another type fails with ClassCastException only when that branch runs.
 * Over half of the bodies return Unit. Kinds 7 and 20 return a Boolean, kind 16 a holder, kind 22
 * a grouped map wrapper, kind 25 a list of roots, and the last branch a bundle of views. Kind 27
 * invokes another DispatchLambda held as target and casts its result. Nothing is kept between
 * calls besides the two constructor fields.
 */
package app.ui6

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.lg.view.FacebookFindDataActivity
import app.media.music.service.MusicService
import app.ui6.j1
import app.ui6.k_2
import app.ui6.l1
import app.ui6.q1_2
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

// Several small lambdas in one class: [kind] selects the body, [target] is the value it works on.
class DispatchLambda(@JvmField val target: Any?, @JvmField val kind: Int) :
    Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?>
{
    override fun invoke(): Any? = when (kind) {
		0 ->
		{
            l1.a(target as l1).Q(j1.b_4)
		}
		1 ->
		{
            val entity = target as q1_2
            // Does nothing unless field a is set. Then it calls eu.f0_2.v, and only if both c and
            // c.b are non-null does it invoke c.b with c itself and null.
            if (null != entity.a) {
                eu.f0_2.v(entity.b, k_2(1, 7))
                val scope = entity.c
                if (scope != null) scope.b?.a(scope, null)
            }
			kotlin.Unit
		}
		2 ->
		{
            val entity = target as i3.d_2
            // Clears flag f before draining. Nodes go into a set so that each gets C0 once, even
            // when several observed entries point at the same node.
            entity.f = false
            val map = HashSet<j3.d_2>()
            run {
                val recompoundStateObserver = entity.d
                // Observer d and list e.a are read in parallel by index up to d.c, so entry i of
                // each must belong together. The node reached through w.e is passed on only when
                // its m flag is set.
                for (i in 0 until recompoundStateObserver.c) {
                    val scope = recompoundStateObserver.a[i] as j3.j0_2
                    val stateObject = entity.e.a[i] as i3.h_2
                    val nodeCoordinator = scope.w.e
                    if (nodeCoordinator.m) i3.d_2.b(nodeCoordinator, stateObject, map)
                }
                // Both lists are emptied with g after the walk, so no observation is handled
                // twice.
                recompoundStateObserver.g()
                entity.e.g()
            }
            run {
                // Second pass, the same as the first but over b and c, using the stored node
                // directly.
                val drawStateObserver = entity.b
                for (i in 0 until drawStateObserver.c) {
                    val layoutNode = drawStateObserver.a[i] as j3.d_2
                    val stateObject = entity.c.a[i] as i3.h_2
                    if (layoutNode.m) i3.d_2.b(layoutNode, stateObject, map)
                }
            drawStateObserver.g()
            entity.c.g()
            }
            // C0 runs only after both passes and all four clears, once per distinct node as
            // decided by HashSet equality.
            for (root in map) root.C0()
			kotlin.Unit
		}
		3 ->
		{
			val inner = (target as j3.j0_2).x
			// Marks r.v, and s.s only when s exists.
			inner.r.v = true
			inner.s?.s = true
			kotlin.Unit
		}
		4 ->
		{
            val entity = target as j3.p0_2
            val delegate = entity.F
            // Resets k. Then for every child it moves h into g, sets h to Int.MAX_VALUE, clears s
            // and turns state 2 of k into 3.
            delegate.k = 0
            val children = delegate.a.w()
            for (i in 0 until children.c) {
                val layoutNodeLayoutDelegate = (children.a[i] as j3.j0_2).x.r
                layoutNodeLayoutDelegate.g = layoutNodeLayoutDelegate.h
                layoutNodeLayoutDelegate.h = Int.MAX_VALUE
                layoutNodeLayoutDelegate.s = false
                if (layoutNodeLayoutDelegate.k == 2) {
                    layoutNodeLayoutDelegate.k = 3
                }
            }
            // D is called with j before the work and with k after it, so the work is bracketed.
            entity.D(j3.f_2.j)
            entity.g().q0().b()
            val node = entity.F.a
            val nodeChildren = node.w()
            for (i in 0 until nodeChildren.c) {
                val child = nodeChildren.a[i] as j3.j0_2
                // Any child whose saved g differs from u() makes the parent run K and z, once per
                // such child. Example: g 4 and u() 4 is skipped; g 4 and u() Int.MAX_VALUE calls
                // K, z and also l0.
                if (child.x.r.g != child.u()) {
                    node.K()
                    node.z()
                    if (child.u() == Int.MAX_VALUE) {
                        child.x.r.l0()
                    }
                }
            }
            entity.D(j3.f_2.k)
			kotlin.Unit
		}
		5 ->
		{
            val entity = target as j3.q0_2
            entity.a().u(entity.t)
            kotlin.Unit
        }
		6 ->
		{
			(target as j3.h1_2).o?.N0()
			kotlin.Unit
		}
		7 ->
		{
            val node = target as j4.w_2
            // True only when h(node) gives non-null content, its k() is true and the popup size is
            // non-null. The && short-circuits, so the size is not read otherwise.
            val content = j4.w_2.h(node)
            (content != null && content.k()) && node.getPopupContentSize_bOM6tXw() != null
        }
		8 ->
		{
			av.i0_2.f((target as k3.t0_2).c, null)
			kotlin.Unit
        }
		9 ->
		{
			(target as k3.u0_2).b = null
			kotlin.Unit
		}
		10 ->
		{
			val density = (target as l4.e0_2).g
			// When g is null this throws the same exception Kotlin raises for an unset lateinit
			// property named density, instead of returning.
			if (density == null) {
				Intrinsics.throwUninitializedPropertyAccessException("density")
			}
			l4.o0_2(density)
		}
		11 ->
		{
			val entity = target as m1.a_2
			// Flips the Boolean held in j. A non-Boolean value there fails the cast.
			entity.j.setValue(!(entity.j.getValue() as Boolean))
			kotlin.Unit
        }
		12 ->
		{
			e5.d_2.R(target as m1.b_2)
			kotlin.Unit
		}
		13 ->
		{
            val trait = target as ma.q_2
			ma.f0_2(trait.a_4, trait.v)
		}
		14 ->
		{
			(target as n1.y2_2).k
		}
		15 ->
		{
			(target as ma.e0_2).j()
			kotlin.Unit
		}
		16 ->
		{
			val node = target as o2.b_2
			// Creates holder p lazily and stores it on the node so later calls reuse it. If its b
			// is null, c() runs before b is set from the context of j3.o_2.g(node), so the next
			// call skips both steps.
			var holder = node.p
			if (holder == null) {
				holder = o2.i_2()
				node.p = holder
			}
			if (holder.b == null) {
				val graphicsContext = (j3.o_2.g(node) as k3.v_2).getGraphicsContext()
				holder.c()
				holder.b = graphicsContext
			}
			holder
        }
		// Kinds 17 and 18 both report that credential manager is unsupported. Kind 17 sends the
		// clear-credential type string with the message; kind 18 sends the message alone.
		17 ->
		{
			(target as ft.b_2).i(p6.a_2("androidx.credentials.TYPE_CLEAR_CREDENTIAL_UNSUPPORTED_EXCEPTION", "Your device doesn't support credential manager"))
			kotlin.Unit
        }
		18 ->
		{
			(target as dx.u2_2).i(p6.e_2("Your device doesn't support credential manager"))
			kotlin.Unit
        }
		19 ->
		{
			p0.b1_2.h((target as av.g0_2).x())
		}
		20 ->
		{
			(target as q0.j_2).u.invoke()
			// Always true once u has run.
			true
		}
		21 -> run search@{
			// Looks at this node and its delegates first, then at its children, for the first p2.t_2 node
			val n = target as q0.o0_2
			val direction = p2.h_2.i
			var node: c2.o_2? = n.a
			var stack: s1.d_2? = null
			// For a node that has the 0x400 bit in c and is a j3.p_2, walks its delegate chain o
			// then f. A single matching delegate replaces node directly. With two, d1 first
			// becomes node, then at d2 node and d2 are pushed on stack, node is cleared, and the
			// search continues with whatever j3.o_2.b pops.
			while (node != null) {
				if (node is p2.t_2) {
					// Returns p2.d_2.t when A0().a is set, otherwise p2.w_2.e with 7 and
					// direction. Either way this return ends the whole lambda.
					return@search if (node.A0().a) p2.d_2.t(node) else p2.w_2.e(node, 7, direction)
				}
				if ((node.c and 0x400) != 0 && node is j3.p_2) {
					var delegate: c2.o_2? = node.o
					var count = 0
					while (delegate != null) {
						if ((delegate.c and 0x400) != 0) {
							if (++count == 1) {
								node = delegate
							} else {
								if (stack == null) {
									stack = s1.d_2(arrayOfNulls<c2.o_2>(16))
								}
								if (node != null) {
									stack.b(node)
									node = null
								}
								stack.b(delegate)
							}
						}
						delegate = delegate.f
					}
					if (count == 1) continue
				}
				node = j3.o_2.b(stack)
			}
			val self = n.a
			// Children are searched only when n.a is attached (m set); otherwise this throws.
			if (!self.m) {
				throw IllegalStateException("visitChildren called on an unattached node")
			}
			// branches is a stack popped from index c - 1. It starts with child f, or with
			// whatever j3.o_2.a pushes for self when f is null.
			val branches = s1.d_2(arrayOfNulls<c2.o_2>(16))
			val child = self.f
			if (child == null) {
				j3.o_2.a(branches, self)
			} else {
				branches.b(child)
			}
			while (branches.m()) {
				var current: c2.o_2? = branches.o(branches.c - 1) as c2.o_2
				// A node without the 0x400 bit in d is not examined itself; it is handed to
				// j3.o_2.a with branches instead.
				if ((current.d and 0x400) == 0) {
					j3.o_2.a(branches, current)
					continue
				}
				// Follows the f chain to the first node with the 0x400 bit in c, searches it and
				// its delegates as the first loop does, then breaks. So at most one node per chain
				// is searched.
				while (current != null) {
					if ((current.c and 0x400) != 0) {
						var nested: s1.d_2? = null
						while (current != null) {
							if (current is p2.t_2) {
								return@search if (current.A0().a) p2.d_2.t(current) else p2.w_2.e(current, 7, direction)
							}
							if ((current.c and 0x400) != 0 && current is j3.p_2) {
								var delegate: c2.o_2? = current.o
								var count = 0
								while (delegate != null) {
									if ((delegate.c and 0x400) != 0) {
										if (++count == 1) {
											current = delegate
										} else {
											if (nested == null) {
												nested = s1.d_2(arrayOfNulls<c2.o_2>(16))
											}
											if (current != null) {
												nested.b(current)
												current = null
											}
											nested.b(delegate)
										}
									}
									delegate = delegate.f
								}
								if (count == 1) continue
							}
							current = j3.o_2.b(nested)
						}
						break
					}
					current = current.f
				}
			}
			// Reached only when neither n.a nor anything under it is a p2.t_2.
			false
		}
		22 ->
        {
			val entity = target as q1.g1_2
			// Groups references by key. A reference with b uses the pair n0_2(a, b) as its key,
			// otherwise a alone.
			val result = m0.g0_2(entity.a.size)
			val references = entity.a
			for (i in 0 until references.size) {
				val ref = references[i] as q1.o0_2
				var value: Any? = ref
				val compoundKey: Any = if (ref.b != null) q1.n0_2(ref.a, ref.b) else ref.a
				// A negative index means the key is absent, and its bitwise inverse is the
				// insertion slot. For example, -3 inserts at slot 2.
				val index = result.e(compoundKey)
				val absent = index < 0
				val existing = if (absent) null else result.c[index]
				// On a duplicate key, an existing list gets the reference appended. Any other
				// existing value is combined with eu.a0_2.k, and that result replaces it.
				if (existing != null) {
					if (existing is MutableList<*>) {
						@Suppress("UNCHECKED_CAST")
						(existing as MutableList<Any?>).add(value)
						value = existing
					} else {
						value = eu.a0_2.k(existing, value)
					}
				}
				if (absent) {
					val slot = index.inv()
					result.b[slot] = compoundKey
					result.c[slot] = value
				} else {
					result.c[index] = value
				}
			}
			q1.v0_2(result)
        }
		23 ->
		{
			val entity = target as q1.t1_2
			// Under the lock on b, x() is taken first. If state r compares at or below
			// ShuttingDown, a CancellationException with cause d is thrown instead of returning
			// the awaiter.
			val continuation = synchronized (entity.b)
			{
				val awaiter = entity.x()
				if ((entity.r.getValue() as q1.n1_2).compareTo(q1.n1_2.ShuttingDown) <= 0)
				{
					val cancellation = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
					cancellation.initCause(entity.d)
					throw cancellation
				}
				awaiter
			}
			// Resumes outside the lock, and only when x() returned non-null.
			if (continuation != null) {
				(continuation as av.l_2).resumeWith(kotlin.Unit)
			}
			kotlin.Unit
		}
		24 ->
		{
            val applicationContext = (target as MusicService).applicationContext
            qc.e_2(applicationContext)
		}
		25 ->
		{
			// Roots of the class loader's directories, then of the jar files named by their manifests
			val classLoader = target as ClassLoader
			val list = ArrayList<Pair<*, *>>()
			for (url in Collections.list(classLoader.getResources(""))) {
				// URLs with a protocol other than file are dropped.
				val root = if (url.protocol != "file") {
					null
				} else {
					Pair(pw.m_2.a, m8.g.r(File(url.toURI())))
				}
				if (root != null) {
					list.add(root)
				}
			}
			val jarList = ArrayList<Pair<*, *>>()
			for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
				var pair: Pair<*, *>? = null
				val s = url.toString()
				// Only jar:file: manifest URLs are used. The archive URI is the text from index 4
				// up to the ! position that y returns, so jar:file:/a/b.jar!/META-INF/MANIFEST.MF
				// yields file:/a/b.jar.
				if (kotlin.text.o_2.m(s, "jar:file:", false)) {
					val separator = kotlin.text.p_2.y(6, s, "!")
					if (separator != -1) {
						val zipPath = m8.g.r(File(URI.create(s.substring(4, separator))))
						val fileSystem = pw.m_2.a
						val predicate = qw.c_2.d
						val zip = fileSystem.j(zipPath).use { fileHandle ->
							// Find the end of central directory record, scanning back from the end of the file
							var scanOffset = fileHandle.a() - 22
							// A file shorter than 22 bytes, the record's fixed size, cannot
							// contain it.
							if (scanOffset < 0L) {
								throw IOException("not a zip: size=" + fileHandle.a())
							}
							// Scans back at most 65536 bytes beyond the last possible start, which
							// covers a comment whose 16-bit length field allows up to 65535 bytes.
							// Every candidate that does not match is closed.
							val stopOffset = Math.max(scanOffset - 65536L, 0L)
							var source: pw.b0_2? = null
							do {
								val candidate = d8.c_2.i(fileHandle.b(scanOffset))
								val signature = try {
									candidate.f()
								} catch (t: Throwable) {
									candidate.close()
									throw t
								}
								if (signature == 101010256) {
									source = candidate
									break
								}
								candidate.close()
								scanOffset--
							} while (scanOffset >= stopOffset)
							if (source == null) {
								throw IOException("not a zip: end of central directory signature not found")
							}
							var commentByteCount = 0
							var record = try {
								// Spanned archives are rejected: both disk numbers must be 0, and
								// the entry count on this disk must equal the total.
								val diskNumber = source.h().toInt() and 0xffff
								val diskWithCentralDir = source.h().toInt() and 0xffff
								val entryCount = (source.h().toInt() and 0xffff).toLong()
								val totalEntryCount = (source.h().toInt() and 0xffff).toLong()
								if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
									throw IOException("unsupported zip: spanned")
								}
								source.skip(4L)
								// Masked so that an offset above Int.MAX_VALUE stays positive as a
								// Long.
								val centralDirectoryOffset = source.f().toLong() and 0xffffffffL
								commentByteCount = source.h().toInt() and 0xffff
								val eocd = qw.a_2(entryCount, centralDirectoryOffset, commentByteCount)
								source.j(commentByteCount.toLong())
								eocd
							} catch (t: Throwable) {
								source.close()
								throw t
							}
							source.close()
							// A zip64 locator right before the record replaces it with the zip64 record
							val locatorOffset = scanOffset - 20
							// The locator is 20 bytes long and must sit directly before the
							// record. It is checked only when that offset is positive.
							if (locatorOffset > 0L) {
								d8.c_2.i(fileHandle.b(locatorOffset)).use { locator ->
									if (locator.f() == 117853008) {
										val zip64Disk = locator.f()
										val zip64Offset = locator.g()
										if (locator.f() != 1 || zip64Disk != 0) {
											throw IOException("unsupported zip: spanned")
										}
										d8.c_2.i(fileHandle.b(zip64Offset)).use { zip64 ->
											val signature = zip64.f()
											if (signature != 101075792) {
												throw IOException("bad zip: expected " + qw.h_2.b(101075792) + " but was " + qw.h_2.b(signature))
											}
											zip64.skip(12L)
											val diskNumber = zip64.f()
											val diskWithCentralDir = zip64.f()
											val entryCount = zip64.g()
											if (entryCount != zip64.g() || diskNumber != 0 || diskWithCentralDir != 0) {
												throw IOException("unsupported zip: spanned")
											}
											zip64.skip(8L)
											val centralDirectoryOffset = zip64.g()
											// Keeps the comment length from the regular record;
											// only the count and the directory offset come from
											// the zip64 record.
											record = qw.a_2(entryCount, centralDirectoryOffset, commentByteCount)
										}
									}
								}
							}
							val centralDirectoryOffset = record.b
							val entries = ArrayList<qw.e_2>()
							d8.c_2.i(fileHandle.b(centralDirectoryOffset)).use { directory ->
								val entryCount = record.a
								var index = 0L
								while (index < entryCount) {
									val entry = qw.h_2.c(directory)
									// Every entry's local header offset g must lie before the
									// central directory.
									if (entry.g >= centralDirectoryOffset) {
										throw IOException("bad zip: local file header offset >= central directory offset")
									}
									// Only entries accepted by qw.c_2.d are kept.
									if (predicate.invoke(entry) as Boolean) {
										entries.add(entry)
									}
									index++
								}
							}
							pw.k0_2(zipPath, fileSystem, qw.h_2.a(entries))
						}
						pair = Pair(zip, qw.d_2.c)
					}
				}
				if (pair != null) {
					jarList.add(pair)
				}
			}
			// Combines the jar roots with the directory roots through eu.i0_2.P, and that result
			// is returned.
			eu.i0_2.P(jarList, list)
		}
		26 ->
			target as qx.g0_2
		27 ->
			(target as DispatchLambda).invoke() as androidx.lifecycle.o1_2
		28 ->
		{
            val local = k3.i1_2.f
            val entity = target as s0.c2_2
            val current = d5.o_2.u(entity, local) as f4.b_2
			entity.B.a = p0.x_2(gs.c_2(current))
			kotlin.Unit
        }
		else -> run bind@{
            // Inflates the layout without attaching it and looks up ten views in order. id is
            // updated before each lookup. Four of them (center_vertical, des_scroll_view,
            // iv_sync_status, tv_restore_tip) are only checked for presence and are not passed to
            // o5.a_2.
            val binding = (target as FacebookFindDataActivity).layoutInflater.inflate(R.layout.activity_facebook_find_data, null, false)
            var id = R.id.btn_positive
            val tvPositive = d8.c_2.p(R.id.btn_positive, binding) as TextView?
            if (tvPositive != null) {
                id = R.id.center_vertical
                if ((d8.c_2.p(R.id.center_vertical, binding) as Guideline?) != null) {
                    id = R.id.des_scroll_view
                    if ((d8.c_2.p(R.id.des_scroll_view, binding) as ScrollView?) != null) {
                        id = R.id.iv_close
                        val ivClose = d8.c_2.p(R.id.iv_close, binding) as ImageView?
                        if (ivClose != null) {
                            id = R.id.iv_facebook
                            val ivFacebook = d8.c_2.p(R.id.iv_facebook, binding) as ImageView?
                            if (ivFacebook != null) {
                                id = R.id.iv_sync_status
                                if ((d8.c_2.p(R.id.iv_sync_status, binding) as ImageView?) != null) {
                                    id = R.id.top_view
                                    val topView = d8.c_2.p(R.id.top_view, binding) as FrameLayout?
                                    if (topView != null) {
                                        id = R.id.tv_fb_not_support
                                        val tvFbNotSupport = d8.c_2.p(R.id.tv_fb_not_support, binding) as TextView?
                                        if (tvFbNotSupport != null) {
                                            id = R.id.tv_restore_tip
                                            if ((d8.c_2.p(R.id.tv_restore_tip, binding) as TextView?) != null) {
                                                id = R.id.tv_safe_tip
                                                val tvSafeTip = d8.c_2.p(R.id.tv_safe_tip, binding) as TextView?
                                                if (tvSafeTip != null) {
                                                    return@bind o5.a_2(binding as ConstraintLayout, tvPositive, ivClose, ivFacebook, topView, tvFbNotSupport, tvSafeTip)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returns null; id then holds that view's ID.
            throw NullPointerException("Missing required view with ID: " + binding.resources.getResourceName(id))
        }
	}
	}
