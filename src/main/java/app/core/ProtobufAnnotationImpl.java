/*
 * Hand-built instance of the ChainStepType annotation that carries a tag, with value equality and
 * hashing so that instances compare like real annotation objects.
 */
package app.core;

import app.ui.IntEncoding;

public final class ProtobufAnnotationImpl implements ChainStepType {
   public final int tag;

   public ProtobufAnnotationImpl(int tag) {
      this.tag = tag;
   }

   @Override
   public final Class annotationType() {
      return ChainStepType.class;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof ProtobufAnnotationImpl) {
            ChainStepType annotation = (ChainStepType)other;
            int tag = this.tag;
            if (tag == ((ProtobufAnnotationImpl)annotation).tag) {
               IntEncoding encoding = IntEncoding.DEFAULT;
               if (encoding.equals(encoding)) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Uses only the tag and the default encoding's hash, so equal instances always hash the
      // same.
      return (this.tag ^ 14552422) + (IntEncoding.DEFAULT.hashCode() ^ 2041407134);
   }

   @Override
   public final String toString() {
      int tag = this.tag;
      IntEncoding encoding = IntEncoding.DEFAULT;
      return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + "intEncoding=" + encoding + ')';
   }
}
