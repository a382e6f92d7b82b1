/*
 * Holds one of three unrelated payloads, chosen by constructor: a gradient shader or color state
 * list inflated from an XML resource, a session source whose log record it encodes as JSON or
 * binary bytes, or a list of capture callbacks that it fans events out to. The same three fields
 * are reused across these roles, so each method works only on an instance built by its matching
 * constructor: isStateful needs the color constructor, encodeLog the SessionSource one, and the
 * callback methods the List one. fromXml reads the root tag and either hands a selector to
 * ColorStateListParser or turns gradient attributes and item children into a Shader. In the
 * callback role, n stores a capture result that a later q delivers.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Xml;

import com.google.firebase.encoders.EncodingException;

import capture.CaptureResultData;

import encoding.ObjectEncoder;

import json.JsonEncoderConfig;
import json.JsonObjectWriter;

import styleable.GradientAttrs;

import v4.ColorStateListParser;
import v4.TypedArrayHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ComplexColor implements Marker, androidx.camera.core.impl.b3_2 {
    /**
     * Depends on the role: a LogEncodingState in log mode, a ColorStateList or null in color mode,
     * and in callback mode null until n stores a CaptureResultData.
     */
    public Object state;
    /**
     * In callback mode this id is passed to every callback. In color mode it holds the selector's
     * default color, or 0 for a gradient.
     */
    public int sessionId;
    /**
     * Holds the SessionSource, the Shader (null for a selector) or the callback List, depending on
     * the constructor; it is never reassigned.
     */
    public final Object source;

    /**
     * Log-encoding role: starts with a fresh LogEncodingState, which encodeLog changes on every
     * call.
     */
    public ComplexColor(SessionSource sessionSource, int sessionId) {
        this.state = new LogEncodingState();
        this.source = sessionSource;
        LoggingConfigurator.getInstance();
        this.sessionId = sessionId;
    }

    /**
     * Callback role: state stays null until n supplies a capture result, so a q before any n
     * delivers the fallback object instead.
     */
    public ComplexColor(int sessionId, List callbacks) {
        this.state = null;
        this.sessionId = sessionId;
        this.source = callbacks;
    }

    /**
     * Color role: in the instances fromXml builds, exactly one of shader and colorStateList is
     * non-null.
     */
    public ComplexColor(Shader shader, ColorStateList colorStateList, int defaultColor) {
        this.source = shader;
        this.state = colorStateList;
        this.sessionId = defaultColor;
    }

    /**
     * Opens the XML resource and closes the parser in finally, so the parser is released whether
     * parsing returns or throws.
     */
    public static ComplexColor fromXml(Resources resources, int resId, Resources.Theme theme) throws IOException, XmlPullParserException {
        XmlResourceParser parser = resources.getXml(resId);
        try {
            return fromXml(resources, parser, theme);
        } finally {
            parser.close();
        }
    }

    /**
     * Skips to the first start tag and throws if END_DOCUMENT comes first. A selector root becomes
     * a ColorStateList, a gradient root becomes a Shader, and any other root tag is rejected.
     */
    private static ComplexColor fromXml(Resources resources, XmlPullParser parser, Resources.Theme theme) throws IOException, XmlPullParserException {
        AttributeSet attrs = Xml.asAttributeSet(parser);

        int next;
        // In XmlPullParser, event 2 is START_TAG and 1 is END_DOCUMENT, so the loop stops at the
        // root element or at the end of input.
        do {
            next = parser.next();
        } while(next != 2 && next != 1);

        if (next == 2) {
            String tagName = parser.getName();
            // Dereferences the name, so a missing name fails here with a NullPointerException
            // before any comparison.
            tagName.getClass();
            ComplexColor result;
            if (!tagName.equals("gradient")) {
                if (!tagName.equals("selector")) {
                    throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag " + tagName);
                }

                ColorStateList colorStateList = ColorStateListParser.parse(resources, parser, attrs, theme);
                // The list's default color is kept in sessionId, and the shader stays null, which
                // isStateful depends on.
                result = new ComplexColor(null, colorStateList, colorStateList.getDefaultColor());
            } else {
                String gradientTag = parser.getName();
                if (!gradientTag.equals("gradient")) {
                    throw new XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + gradientTag);
                }

                // Values are read through a themed TypedArray so theme references resolve. Each
                // one is read only when the raw parser reports that attribute in the android
                // namespace; otherwise it stays 0.
                TypedArray gradientAttrs = TypedArrayHelper.obtainAttributes(resources, theme, attrs, GradientAttrs.gradientColor);
                float startX;
                if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null) {
                    startX = gradientAttrs.getFloat(8, 0.0F);
                } else {
                    startX = 0.0F;
                }

                float startY;
                if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null) {
                    startY = gradientAttrs.getFloat(9, 0.0F);
                } else {
                    startY = 0.0F;
                }

                float endX;
                if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null) {
                    endX = gradientAttrs.getFloat(10, 0.0F);
                } else {
                    endX = 0.0F;
                }

                float endY;
                if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null) {
                    endY = gradientAttrs.getFloat(11, 0.0F);
                } else {
                    endY = 0.0F;
                }

                float centerX;
                if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null) {
                    centerX = gradientAttrs.getFloat(3, 0.0F);
                } else {
                    centerX = 0.0F;
                }

                float centerY;
                if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null) {
                    centerY = gradientAttrs.getFloat(4, 0.0F);
                } else {
                    centerY = 0.0F;
                }

                int gradientType;
                if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null) {
                    gradientType = gradientAttrs.getInt(2, 0);
                } else {
                    gradientType = 0;
                }

                int startColor;
                if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null) {
                    startColor = gradientAttrs.getColor(0, 0);
                } else {
                    startColor = 0;
                }

                // Presence is tracked separately because a centerColor of 0 is a valid color, so
                // whether the attribute exists, not its value, decides between three fallback
                // stops and two.
                boolean hasCenterColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null;
                int centerColor;
                if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null) {
                    centerColor = gradientAttrs.getColor(7, 0);
                } else {
                    centerColor = 0;
                }

                int endColor;
                if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null) {
                    endColor = gradientAttrs.getColor(1, 0);
                } else {
                    endColor = 0;
                }

                int tileModeValue;
                if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null) {
                    tileModeValue = gradientAttrs.getInt(6, 0);
                } else {
                    tileModeValue = 0;
                }

                float gradientRadius;
                if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null) {
                    gradientRadius = gradientAttrs.getFloat(5, 0.0F);
                } else {
                    gradientRadius = 0.0F;
                }

                // Every gradient value is read above this line, because a recycled TypedArray must
                // not be read again.
                gradientAttrs.recycle();
                // Direct children sit one level below the gradient. For example, a root gradient
                // at depth 1 gives innerDepth 2, so <item> tags at depth 2 are collected and
                // deeper tags are ignored.
                int innerDepth = parser.getDepth() + 1;
                // Parallel lists: index i of colors pairs with index i of offsets, in document
                // order.
                ArrayList offsets = new ArrayList(20);
                ArrayList colors = new ArrayList(20);

                // Consumes events until the document ends or the gradient's own end tag appears,
                // then builds the shader; both exits below build it the same way.
                while(true) {
                    while(true) {
                        int eventType = parser.next();
                        // Reaching END_DOCUMENT without the gradient's end tag still yields a
                        // shader from whatever stops were collected.
                        if (eventType == 1) {
                            no.a_2 colorStops;
                            // Stops read from <item> children, when there are any, replace the
                            // start, center and end attributes entirely.
                            if (colors.size() > 0) {
                                colorStops = new no.a_2(colors, offsets);
                            } else {
                                colorStops = null;
                            }

                            // Without <item> children the start, center and end colors form the stops
                            if (colorStops == null) {
                                if (hasCenterColor) {
                                    colorStops = new no.a_2(startColor, centerColor, endColor);
                                } else {
                                    colorStops = new no.a_2(startColor, endColor);
                                }
                            }

                            Shader shader;
                            // Type 1 builds a RadialGradient, type 2 a SweepGradient, and any
                            // other value, including the default 0, a LinearGradient.
                            if (gradientType != 1) {
                                if (gradientType != 2) {
                                    Shader.TileMode tileMode;
                                    // tileMode 1 maps to REPEAT, 2 to MIRROR and anything else to
                                    // CLAMP; for example, 2 gives MIRROR and 7 gives CLAMP.
                                    if (tileModeValue == 1) {
                                        tileMode = Shader.TileMode.REPEAT;
                                    } else if (tileModeValue != 2) {
                                        tileMode = Shader.TileMode.CLAMP;
                                    } else {
                                        tileMode = Shader.TileMode.MIRROR;
                                    }

                                    // The stop object's X field supplies the color array and its Y
                                    // field the positions array.
                                    shader = new LinearGradient(startX, startY, endX, endY, (int[])colorStops.X, (float[])colorStops.Y, tileMode);
                                } else {
                                    // A sweep gradient takes no tile mode, so tileModeValue has no
                                    // effect for type 2.
                                    shader = new SweepGradient(centerX, centerY, (int[])colorStops.X, (float[])colorStops.Y);
                                }
                            } else {
                                // A radial type whose gradientRadius attribute is missing keeps
                                // the value 0 and fails here, as does a negative radius.
                                if (gradientRadius <= 0.0F) {
                                    throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
                                }

                                Shader.TileMode tileMode;
                                if (tileModeValue == 1) {
                                    tileMode = Shader.TileMode.REPEAT;
                                } else if (tileModeValue != 2) {
                                    tileMode = Shader.TileMode.CLAMP;
                                } else {
                                    tileMode = Shader.TileMode.MIRROR;
                                }

                                shader = new RadialGradient(centerX, centerY, gradientRadius, (int[])colorStops.X, (float[])colorStops.Y, tileMode);
                            }

                            // Gradient results carry no ColorStateList and store 0 as the int, so
                            // isStateful reports false for them.
                            return new ComplexColor(shader, null, 0);
                        }

                        // END_TAG is event 3. On an end tag, getDepth equals the depth of its
                        // start tag, so within the gradient only its own closing tag, at
                        // innerDepth - 1, meets depth < innerDepth.
                        int depth = parser.getDepth();
                        if (depth < innerDepth && eventType == 3) {
                            no.a_2 colorStops;
                            if (colors.size() > 0) {
                                colorStops = new no.a_2(colors, offsets);
                            } else {
                                colorStops = null;
                            }

                            if (colorStops == null) {
                                if (hasCenterColor) {
                                    colorStops = new no.a_2(startColor, centerColor, endColor);
                                } else {
                                    colorStops = new no.a_2(startColor, endColor);
                                }
                            }

                            Shader shader;
                            if (gradientType != 1) {
                                if (gradientType != 2) {
                                    Shader.TileMode tileMode;
                                    if (tileModeValue == 1) {
                                        tileMode = Shader.TileMode.REPEAT;
                                    } else if (tileModeValue != 2) {
                                        tileMode = Shader.TileMode.CLAMP;
                                    } else {
                                        tileMode = Shader.TileMode.MIRROR;
                                    }

                                    shader = new LinearGradient(startX, startY, endX, endY, (int[])colorStops.X, (float[])colorStops.Y, tileMode);
                                } else {
                                    shader = new SweepGradient(centerX, centerY, (int[])colorStops.X, (float[])colorStops.Y);
                                }
                            } else {
                                if (gradientRadius <= 0.0F) {
                                    throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
                                }

                                Shader.TileMode tileMode;
                                if (tileModeValue == 1) {
                                    tileMode = Shader.TileMode.REPEAT;
                                } else if (tileModeValue != 2) {
                                    tileMode = Shader.TileMode.CLAMP;
                                } else {
                                    tileMode = Shader.TileMode.MIRROR;
                                }

                                shader = new RadialGradient(centerX, centerY, gradientRadius, (int[])colorStops.X, (float[])colorStops.Y, tileMode);
                            }

                            return new ComplexColor(shader, null, 0);
                        }

                        // Only a START_TAG named item at direct-child depth is read; other tags
                        // and text are passed over by the loop.
                        if (eventType == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                            // attrs follows the parser's current tag, so this call reads the
                            // <item>'s own attributes, not the gradient's.
                            TypedArray itemAttrs = TypedArrayHelper.obtainAttributes(resources, theme, attrs, GradientAttrs.gradientColorItem);
                            boolean hasColor = itemAttrs.hasValue(0);
                            boolean hasOffset = itemAttrs.hasValue(1);
                            // An item needs both a color and an offset; if either is missing,
                            // parsing throws rather than inventing a stop.
                            if (hasColor && hasOffset) {
                                int itemColor = itemAttrs.getColor(0, 0);
                                float itemOffset = itemAttrs.getFloat(1, 0.0F);
                                itemAttrs.recycle();
                                colors.add(itemColor);
                                offsets.add(itemOffset);
                            } else {
                                throw new XmlPullParserException(parser.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                            }
                        }
                    }
                }
            }

            return result;
        } else {
            throw new XmlPullParserException("No start tag found");
        }
    }

    /**
     * True only for a selector-built instance whose ColorStateList varies with view state; a
     * gradient's non-null shader makes it false.
     */
    public final boolean isStateful() {
        return (Shader)this.source == null && this.state != null && ((ColorStateList)this.state).isStateful();
    }

    /**
     * Encodes the session's log record in the given format. For example, format 0 gives 0 ^ 1 = 1,
     * so jsonEncoded is true, while formats 1 or 2 give 0 or 3, so it is false.
     */
    public final byte[] encodeLog(int format) {
        SessionSource sessionSource = (SessionSource)this.source;
        // Format 0 selects JSON output, any other value the binary encoding
        ((LogEncodingState)this.state).jsonEncoded = 1 == (format ^ 1);
        ((LogEncodingState)this.state).enabled = false;
        // Each call replaces sessionSource.settings with a new ScanSettings built from this
        // instance's LogEncodingState, before the LogEventRecord is constructed.
        sessionSource.settings = new ScanSettings((LogEncodingState)this.state);

        try {
            LoggingConfigurator.getInstance();
            LoggingConfigurator configurator = LoggingConfigurator.instance;
            LogEventRecord record;
            JsonEncoderConfig jsonConfig;
            StringWriter writer;
            // Format 0 prepares a JSON writer that drops null values. Any other format encodes
            // binary and returns from inside the else branch, so it never reaches the JSON block.
            if (format == 0) {
                record = new LogEventRecord(sessionSource);
                jsonConfig = new JsonEncoderConfig();
                configurator.configure(jsonConfig);
                jsonConfig.ignoreNullValues = true;
                writer = new StringWriter();
            } else {
                record = new LogEventRecord(sessionSource);
                ProtoEncoderConfig protoConfig = new ProtoEncoderConfig();
                configurator.configure(protoConfig);
                // The writer receives copies of the configured encoder maps, not the
                // ProtoEncoderConfig's own maps.
                HashMap objectEncoders = new HashMap(protoConfig.objectEncoders);
                HashMap valueEncoders = new HashMap(protoConfig.valueEncoders);
                FallbackEncoder fallbackEncoder = protoConfig.fallbackEncoder;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();

                try {
                    ProtoObjectWriter protoWriter = new ProtoObjectWriter(stream, objectEncoders, valueEncoders, fallbackEncoder);
                    // The top-level encoder is looked up by LogEventRecord.class; if none is
                    // registered, an EncodingException is thrown instead of bytes being returned.
                    ObjectEncoder encoder = (ObjectEncoder)objectEncoders.get(LogEventRecord.class);
                    if (encoder == null) {
                        throw new EncodingException("No encoder for " + LogEventRecord.class);
                    }

                    encoder.encode(record, protoWriter);
                    return stream.toByteArray();
                } catch (IOException e) {
                    return stream.toByteArray();
                }
            }

            try {
                // The record is written, the writer closed and its output flushed before toString
                // reads the StringWriter. An IOException in this block is ignored, so whatever
                // text was written so far is returned.
                JsonObjectWriter jsonWriter = new JsonObjectWriter(writer, jsonConfig.objectEncoders, jsonConfig.valueEncoders, jsonConfig.fallbackEncoder, jsonConfig.ignoreNullValues);
                jsonWriter.writeObject(record);
                jsonWriter.close();
                jsonWriter.output.flush();
            } catch (IOException e) {
            }

            // Returns the JSON text as UTF-8 bytes; a charset failure, in either format, surfaces
            // as UnsupportedOperationException.
            return writer.toString().getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

    /**
     * Gives each callback, in list order, this.sessionId and its own newly built v_2 made from
     * u_2.ERROR.
     */
    @Override
    public final void d() {
        Iterator iterator = ((List)this.source).iterator();

        while(iterator.hasNext()) {
            androidx.camera.core.impl.r_2 callback = (androidx.camera.core.impl.r_2)iterator.next();
            callback.c(this.sessionId, new androidx.camera.core.impl.v_2(androidx.camera.core.impl.u_2.ERROR));
        }

    }

    /**
     * Stores the capture result for the next q call; a later n overwrites it, and delivery does
     * not clear it.
     */
    @Override
    public final void n(CaptureResultData result) {
        this.state = result;
    }

    /**
     * Forwards progress unchanged, together with this.sessionId, to every callback in list order.
     */
    @Override
    public final void onCaptureProcessProgressed(int progress) {
        Iterator iterator = ((List)this.source).iterator();

        while(iterator.hasNext()) {
            androidx.camera.core.impl.r_2 callback = (androidx.camera.core.impl.r_2)iterator.next();
            callback.d(this.sessionId, progress);
        }

    }

    /**
     * Delivers the result stored by n, or a new z_2 when none was stored. The choice is made once,
     * so every callback receives the same object.
     */
    @Override
    public final void q() {
        androidx.camera.core.impl.a0_2 captured = (CaptureResultData)this.state;
        Object result;
        if (captured == null) {
            result = new androidx.camera.core.impl.z_2();
        } else {
            result = captured;
        }

        Iterator iterator = ((List)this.source).iterator();

        while(iterator.hasNext()) {
            androidx.camera.core.impl.r_2 callback = (androidx.camera.core.impl.r_2)iterator.next();
            callback.b(this.sessionId, (androidx.camera.core.impl.a0_2)result);
        }

    }

    /**
     * Passes only this.sessionId to each callback's e, in list order.
     */
    @Override
    public final void t() {
        Iterator iterator = ((List)this.source).iterator();

        while(iterator.hasNext()) {
            androidx.camera.core.impl.r_2 callback = (androidx.camera.core.impl.r_2)iterator.next();
            callback.e(this.sessionId);
        }

    }
}
